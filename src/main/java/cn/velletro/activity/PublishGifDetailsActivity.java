/*
 * Shows one GIF post, looked up by the long "id" intent extra, by posting it as gifId to the GIF
 * detail endpoint with a GifDetailResponseHandler2. fillDetails loads the author's face and the
 * animated GIF with Glide, then fills the nickname, content and role, and sets the VIP icon from
 * isApprove. The title bar's back listener is this activity, and its right image gets a
 * ShareClickListener3.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.GifDetailVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

public class PublishGifDetailsActivity extends BaseActivity {
	private long gifId;
	private CustomTitleBar titleBar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gifpublish_details);
		// A missing extra gives 0, which is still sent as the gifId.
		gifId = getIntent().getLongExtra("id", 0);
		// Views are looked up before the request goes out, so they exist before any response can
		// fill them.
		initViews();
		requestDetail();

		titleBar.setRightImgListener(new ShareClickListener3(this));
	}

	private void requestDetail() {
		RequestParams params = new RequestParams();
		params.put("gifId", gifId);
		HttpUtils.post("http://api.service.example/V1/gif/detail", params, new GifDetailResponseHandler2(this));
	}

	GifDetailVO gifDetail;

	CircleImageView headImage;
	ImageView vipIcon;
	TextView nameText;
	TextView roleText;
	TextView cityText;
	TextView cpText;
	TextView contentText;
	ImageView gifImage;

	final void fillDetails() {
		// gifDetail must be set before this is called.
		Glide.with(this).load(gifDetail.getUserFace()).into(headImage);
		Glide.with(this).load(gifDetail.getGifUrl()).asGif().placeholder(R.mipmap.default_img).into(gifImage);
		nameText.setText(gifDetail.getUserNick());
		contentText.setText(gifDetail.getContent());
		roleText.setText(gifDetail.getUserRole());
		int isApprove = gifDetail.getIsApprove();
		// isApprove 0 shows the default icon and 1 the highlighted one; any other value leaves the
		// icon unchanged.
		if (isApprove == 0) {
			vipIcon.setImageResource(R.mipmap.ic_vip_default);
		} else if (isApprove == 1) {
			vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
		}
	}

	private void initViews() {
		headImage = (CircleImageView) findViewById(R.id.head_img);
		vipIcon = (ImageView) findViewById(R.id.iv_vip_icon);
		nameText = (TextView) findViewById(R.id.name);
		roleText = (TextView) findViewById(R.id.role);
		cityText = (TextView) findViewById(R.id.city);
		cpText = (TextView) findViewById(R.id.cp);
		contentText = (TextView) findViewById(R.id.content);
		gifImage = (ImageView) findViewById(R.id.gif_publish);
		titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
		titleBar.setBackListener(this);
		titleBar.setTitleContent("GIF详情");
		titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE);
		titleBar.setRightImg(R.mipmap.shared_2x);
	}
}
