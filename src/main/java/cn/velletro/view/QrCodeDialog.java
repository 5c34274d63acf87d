/*
 * Full-height dialog card showing a user's avatar, name and location, plus a QR code built from
 * the given content. The constructor stores the values and onCreate applies them, because the
 * views exist only after setContentView. Tapping the root layout dismisses the dialog.
 */
package cn.velletro.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.ImageOptions;
import cn.velletro.util.QRCodeUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

public class QrCodeDialog extends Dialog{
	private Context context;
	private final String userName;
	private final String iconUrl;
	private final String location;
	private final String qrContent;

	public QrCodeDialog(Context context, String userName, String iconUrl, String location, String content) {
		super(context, R.style.FullHeightDialog);
		this.context = context;
		this.userName = userName;
		this.iconUrl = iconUrl;
		this.location = location;
		this.qrContent = content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_my_qr_code);
		initViews();
	}

	private void initViews(){
		findViewById(R.id.layout).setOnClickListener(new QrDialogDismissListener(this));

		// The avatar loads through the shared ImageLoader instance with
		// ImageOptions.avatarOptions.
		ImageLoader.getInstance().displayImage(iconUrl,
				(ImageView) findViewById(R.id.user_icon), ImageOptions.avatarOptions);
		((TextView)findViewById(R.id.user_name)).setText(userName);
		((TextView)findViewById(R.id.user_location)).setText(location);

		// QRCodeUtil.createQRCode gets this size and the stored content, and the bitmap it returns
		// fills the QR view.
		int size = 600;
		((ImageView)findViewById(R.id.my_qr_code))
				.setImageBitmap(QRCodeUtil.createQRCode(qrContent, size));
	}
}
