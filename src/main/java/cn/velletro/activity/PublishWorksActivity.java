/*
 * Collects a title, body text and picked images for a voting entry and posts them to the server.
 * onCreate reads the voting id from the intent, and initViews wires the title bar's done and back
 * buttons and a horizontal image strip whose adapter is given a maximum of three. Photos picked
 * elsewhere arrive in onActivityResult and are appended to selectedImages, the list the adapter
 * shows. submit checks both texts and shows a progress dialog. With images it starts their upload;
 * with none it calls submitVoting at once, which sends title, content, voting id and the
 * comma-joined uploadedUrls.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.SelectImageAdapter;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布作品
 */
public class PublishWorksActivity extends BaseActivity {

	@Bind(R.id.title_bar_publish_works) CustomTitleBar titleBar;
	@Bind(R.id.et_title) EditText titleET;		//标题
	@Bind(R.id.et_content) EditText contentET;	//内容
	@Bind(R.id.gridview_select_image) RecyclerView mRecyclerView;
	
	/**
	 * The same list instance is handed to the adapter in initViews and appended to in
	 * onActivityResult, so both see one set of paths.
	 */
	List<String> selectedImages = new ArrayList<>();
	/**
	 * Read by joinUploadedUrls when the entry is posted.
	 */
	List<String> uploadedUrls = new ArrayList<>();
	/**
	 * Reset to false at the start of uploadImages and checked before each upload is started.
	 */
	boolean uploadCancelled;
	private static final int MAX_IMAGE_COUNT = 3;
	private String title, content;
	private long votingId;
	SelectImageAdapter imageAdapter;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_works);
		ActivityCollector.addActivity(this);
		ButterKnife.bind(this);
		// Becomes -1 when the intent has no "id" extra, and is sent unchanged as votingId.
		votingId = getIntent().getLongExtra("id", -1);
		initViews();
	}

	private void initViews() {
		titleBar.setTitleContent("发布作品");
		titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
		titleBar.setDoneText("发布");
		titleBar.setDoneListener(new WorksSubmitClickListener(this));
		titleBar.setBackListener(new WorksCloseClickListener(this));
		
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
		mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mRecyclerView.setHasFixedSize(true);
		imageAdapter = new SelectImageAdapter(this, selectedImages);
		imageAdapter.setMaxCount(MAX_IMAGE_COUNT);
		mRecyclerView.setAdapter(imageAdapter);
		imageAdapter.setOnImageClickListener(new WorksPhotoListener(this));
	}
	
	final void submit() {
		// Trimming makes whitespace-only input count as empty, so it fails the checks below.
		title = titleET.getText().toString().trim();
		content = contentET.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			ToastUtils.showToast(ActivityCollector, "请输入标题");
			return;
		}
		
		if (TextUtils.isEmpty(content)) {
			ToastUtils.showToast(ActivityCollector, "请输入内容");
			return;
		}
		
		// The dialog is shown before either branch, so both the upload path and the direct post
		// run with it open.
		showProgressDialog(this, null, "正在发布...");
		if (selectedImages.size() > 0) {
			uploadImages();
		} else {
			// With no images, imgUrls is whatever joinUploadedUrls builds from uploadedUrls, an
			// empty string while that list is empty.
			submitVoting();
		}

	}
	
	/**
	 * 提交数据给服务器
	 */
	final void submitVoting() {
		RequestParams params = new RequestParams();
		params.put("title", title);
		params.put("content", content);
		params.put("votingId", votingId);
		params.put("imgUrls", joinUploadedUrls());
		
		HttpUtils.post("http://api.app.example/V1/voting/joinVoting", params, new WorksResponseHandler(this));
	}
	
	/**
	 * 上传图片
	 */
	private void uploadImages() {
		uploadCancelled = false;
		for (String path : selectedImages) {
			// Once the flag is set, no further uploads are started and uploadHandler receives an
			// empty message with what 0.
			if (uploadCancelled) {
				uploadHandler.sendEmptyMessage(0);
				break;
			}
			// A fresh object key is generated for each image path.
			String objectKey = ImageFileUtils.getFormatImageName(ActivityCollector);
			OssUploader.doUploadFile(path, objectKey, new WorksUploadCallback(this));
		}
	}
	
	/**
	 * 将上传好的图片url用逗号隔开
	 */
	private String joinUploadedUrls() {
		// Example: ["a","b","c"] gives "a,b,c"; a single URL gets no comma; an empty list gives
		// "".
		int urlSize = uploadedUrls.size();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < urlSize; i++) {
			builder.append(uploadedUrls.get(i));
			if (i < urlSize - 1) {
				builder.append(",");
			}
		}
		return builder.toString();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with request code 107 is handled, and super is not called.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 107:
					if (data != null) {
						ArrayList<String> result = data.getStringArrayListExtra("SELECTED_PHOTOS");
						if (result != null) {
							// addAll appends, so picking twice accumulates paths and keeps
							// duplicates.
							selectedImages.addAll(result);
							imageAdapter.changeData(selectedImages);
						}
					}
					break;
			}
		}
	}
	
	/**
	 * Initialised with this activity and used by uploadImages to signal a cancelled upload.
	 */
	Handler uploadHandler = new PublishWorksHandler(this);

}
