/*
 * Offers a choice of media to pick. Tapping the photo entry opens a photo picker. When it returns
 * successfully with data, the selected paths are passed back to the calling activity with type 0
 * and this screen closes. Cancel closes the screen without setting a result. The views must be
 * bound before initListeners attaches the click handler.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;

import java.io.Serializable;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class ChooseMode extends Activity implements View.OnClickListener {


    @Bind(R.id.photo_choose)
    RelativeLayout photo_choose;
    @Bind(R.id.video_choose)
    RelativeLayout video_choose;
    @Bind(R.id.layout_choose)
    RelativeLayout layout_choose;
    @Bind(R.id.btn_cancel)
    TextView btn_cancel;

    /**
     * The request code that onActivityResult uses to recognise the photo picker's reply.
     */
    private static final int REQUEST_PHOTO = 1002;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_mode);
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        video_choose.setOnClickListener(this);
        photo_choose.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_choose:
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                // Allows up to 9 photos and shows a camera option and GIFs in the picker.
                intent.setPhotoCount(9);
                intent.setShowCamera(true);
                intent.setShowGif(true);
                startActivityForResult(intent, REQUEST_PHOTO);
                break;
            case R.id.btn_cancel:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_PHOTO:
                    if (data != null) {
                        // The picker returns the chosen file paths under "SELECTED_PHOTOS".
                        ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        Intent intent = new Intent();
                        intent.putExtra("type", 0);
                        // The cast selects the putExtra(String, Serializable) overload; ArrayList
                        // is Serializable.
                        intent.putExtra("path", (Serializable) paths);
                        // Hands type 0 and the path list back to the caller. A non-OK result or
                        // null data leaves this screen open.
                        this.setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;

            }
        }
        // Called for every result, whatever its code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
