/*
 * Builds an image post from text, an optional location display, a type chosen in a dialog and
 * pictures from a picker grid. onCreate sets up the views, asks the server for location details
 * for the stored coordinates, and registers for EventBus IndexedRecord events. Those events drive
 * the upload: status 1 stores the URL for an index and starts the next picture, and after the last
 * one submitArticle posts content, location flag, city, area, type and the comma-joined URLs.
 * Status 0 and 2 only change the progress text. onDestroy removes the registration.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.event.IndexedRecord;
import cn.velletro.view.CoustomSelectPictureGridView;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.MessageProgressDialog;
import cn.velletro.util.CommonUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PublishimageActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout typeLayout;
	TextView typeText;
	private CustomTitleBar titleBar;
	private EditText contentEdit;
	private Switch locationSwitch;
	TextView cityText;
	TextView areaText;
	private CoustomSelectPictureGridView imageGrid;
	MessageProgressDialog uploadProgress;
	
	/**
	 * These nine names fill the type dialog; selectedType stays -1 and is sent as itype unchanged
	 * until something sets it.
	 */
	final String[] typeNames = {"Coser", "道具师", "服装师", "后期", "视频", "摄影师", "舞见", "妆娘", "绘师"};
	private final int maxPhotoCount = 11;
	private int defaultType = 1;
	int selectedType = -1;
	List<String> imageUrls;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the screen opens, even though it holds an EditText.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_publishimage);
		initViews();
		requestLocation();
		EventBus.getDefault().register(this);
	}
	
	/**
	 * 获取位置信息
	 */
	private void requestLocation() {
		// Both coordinates default to "0.0" when nothing is stored; Float.valueOf throws
		// NumberFormatException if a stored value is not a number.
		String lat = PreferenceUtils.getStringSharedPerference(ActivityCollector, "lat", "0.0");
		String lng = PreferenceUtils.getStringSharedPerference(ActivityCollector, "lng", "0.0");
		RequestParams params = new RequestParams();
		params.put("lat", Float.valueOf(lat));
		params.put("lng", Float.valueOf(lng));
		HttpUtils.get("http://api.app.example/V1/article/loc", params, new PublishImageLocationCallback(this));
	}
	
	private void initViews() {
		typeLayout = (LinearLayout) findViewById(R.id.type);
		typeLayout.setOnClickListener(this);
		typeText = (TextView) findViewById(R.id.typeText);
		contentEdit = (EditText) findViewById(R.id.content);
		locationSwitch = (Switch) findViewById(R.id.swit);
		cityText = (TextView) findViewById(R.id.city);
		areaText = (TextView) findViewById(R.id.area);
		
		titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
		titleBar.setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
		titleBar.setDoneText("发表");
		titleBar.setDoneTextColor(getResources().getColor(R.color.back_button));
		titleBar.setDoneListener(new PublishClickListener2(this));
		titleBar.setBackListener(new PublishBackClickListener(this));
		imageGrid = (CoustomSelectPictureGridView) findViewById(R.id.activity_publish_cos_add_img);
		imageGrid.init(this);
	}
	
	/**
	 * Returns false when CommonUtil.checkIsNull flags the content field. Otherwise it passes only
	 * if the grid holds at least one picture, and shows a toast when it holds none.
	 */
	final boolean isInputValid() {
		if (CommonUtil.checkIsNull(contentEdit)) return false;
		if (imageGrid.getImgPathese().size() > 0) return true;
		CommonUtil.showToast("请先选择图片");
		return false;
	}
	
	private void submitArticle() {
		// uploadProgress must already be assigned before this runs.
		uploadProgress.setInfo("正在上传服务器");
		RequestParams params = new RequestParams();
		params.put("content", contentEdit.getText().toString());
		// A checked switch is sent as 1, an unchecked one as 0.
		params.put("ishowloc", locationSwitch.isChecked() ? 1 : 0);
		params.put("city", cityText.getText().toString());
		params.put("area", areaText.getText().toString());
		params.put("itype", selectedType);
		// Example: ["u1","u2"] gives "u1,u2"; a comma is written only before items after the
		// first.
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<imageUrls.size();i++) {
			if (i>0) sb.append(",");
			sb.append(imageUrls.get(i));
		}
		params.put("imgs", sb.toString());
		HttpUtils.post("http://api.app.example/V1/article", params, new PublishCallback(this));
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.type:
				showTypeDialog();
				break;
		}
	}
	
	private void showTypeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择类型").setItems(typeNames, new RoleSelectListener(this));
        builder.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// 11 replaces the grid's pictures, 1002 adds to them, and 1001 replaces them with
				// a JSON string array from the "result" extra; only 11 checks data for null.
				case 11:
					if (data != null) {
						imageGrid.updateData(data.getStringArrayListExtra("SELECTED_PHOTOS"));
						Logger.e(imageGrid.getImgPathese());
					}
					break;
				case 1002:
					imageGrid.addSomePictures(data.getStringArrayListExtra("SELECTED_PHOTOS"));
					Logger.e(imageGrid.getImgPathese());
					break;
				case 1001:
					imageGrid.updateData(JSON.parseArray(data.getStringExtra("result"), String.class));
					Logger.e(imageGrid.getImgPathese());
					break;
			}
		}
	}

	public void onEventMainThread(IndexedRecord record) {
		switch (record.getStatg()) {
			case 0:	// upload failed
				uploadProgress.setInfo("上传失败，请重试");
				break;
			// An event with a negative index adds no URL and then starts picture 0. With three
			// pictures, index 0 stores a URL and uploads picture 1, and index 2 (size minus 1)
			// goes to submitArticle. imageUrls must be a non-null list before the first add.
			case 1:	// one image uploaded, continue with the next or submit
				Logger.e(record.getIndex());
				if (record.getIndex() >= 0) {
					imageUrls.add(record.getExtras());
				}
				if (record.getIndex() < imageGrid.getImgPathese().size()-1) {
					uploadImage(imageGrid.getImgPathese().get(record.getIndex()+1), record.getIndex()+1);
				} else {
					submitArticle();
				}
				break;
			case 2:	// progress text
				uploadProgress.setInfo(record.getExtras());
				break;
		}
	}
	
	private void uploadImage(String path, int index) {
		// Example: userId "42" and index 1 give "42_img_1_" followed by the current time in
		// milliseconds.
		String objectKey = PreferenceUtils.getStringSharedPerference(ActivityCollector, "userId", "")+"_img_"+index+"_"+System.currentTimeMillis();
		OssUploader.doUploadFile(path, objectKey, new ImageUploadCallback(this, index));
	}
	
	@Override
	protected void onDestroy() {
		// Unregistering here stops EventBus from delivering events to an activity that is being
		// destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
