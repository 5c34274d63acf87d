/*
 * Collects a form for publishing an event (text fields, begin and end dates, a horizontal strip of
 * chosen photos and three single certificate images) and posts it to the activity push endpoint.
 * publish validates the form and then starts one OSS upload per chosen photo, each with its own
 * PublishUploadCallback. Finished photo paths collect in uploadedPaths through addUploadedPath
 * while pendingUploads counts down. pushToServer sends those paths joined by commas, extraImage1
 * to extraImage3 as img1 to img3, and every text field; reset clears those shared values. Picked
 * images arrive in onActivityResult, told apart by request code.
 */
package cn.velletro.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.adapter.SelectImageAdapter;
import cn.velletro.util.CommonUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageUtils;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class PublishActive extends BaseActivity implements View.OnClickListener {

	private CustomTitleBar titleBar;
	private EditText activityName;// 活动名称
	private EditText activityDescription;// 活动简介
	private EditText addressInput;// 地址
	private EditText cityInput;// 市
	private EditText provinceInput;// 省
	private EditText peopleNumInput;// 最多报名人数
	private EditText ticketNumInput;// 提供门票数
	EditText ticketPriceInput;// 现场价格
	private EditText businessNameInput;// 业务人员姓名
	private EditText businessPhoneInput;// 业务人员手机号码
	private EditText businessEmailInput;// 业务人员邮箱
	private ImageView businessLicenseView;// 营业执照
	private ImageView legalIdView;// 法人身份证
	private ImageView performanceView;// 经营许可证
	private RecyclerView photoGrid;// 照片区域
	private static final int FLAG_ON = 1;
	private static final int FLAG_OFF = 0;
	private static final int REQ_DEFAULT = 1;
	private static final int REQ_SECOND = 2;
	private static final int REQ_BUSINESS_LICENSE = 2;// 营业执照请求code
	private static final int REQ_LEGAL_ID = 3;// 法人身份证请求code
	private static final int REQ_PERFORMANCE = 4;// 业务证书请求code
	private static final int MAX_PHOTOS = 9;
	TextView beginTimeText;
	TextView endTimeText;
	private String pendingImage;// 需提交到服务器的图片
	SelectImageAdapter imageAdapter;// 图片展示
	private String placeholderPath;
	private String businessLicensePath;// 本地图片地址， 营业执照
	private String performancePath;// 本地图片地址， 经营许可证
	private String legalIdPath;// 本地图片地址， 法人身份证
	List<String> selectedPhotos;
	private RelativeLayout beginTimeLayout;// 开始时间
	private RelativeLayout endTimeLayout;// 结束时间
	EditText ticketPreSaleInput;// 提前购票数量
	/**
	 * Created fresh by publish for each attempt and null before the first one, so buildImageList
	 * and reset depend on publish having run.
	 */
	private List<String> uploadedPaths;// 已经上传图片的路径
	/**
	 * 时间选择器 对话框是否已经打开
	 */
	private boolean pickerOpened;
	/**
	 * 时间选择器的类型，1：开始时间，2：结束时间
	 */
	private int timePickerType;
	/**
	 * Set to the number of selected photos in publish, then lowered by one on each addUploadedPath
	 * call.
	 */
	int pendingUploads = 0;// 待上传到oss数据
	/**
	 * Sent as img1 by pushToServer and set back to null by reset, like extraImage2 and
	 * extraImage3.
	 */
	String extraImage1;// 图片上传路径
	String extraImage2;// 图片上传路径
	String extraImage3;// 图片上传路径
	/**
	 * Set back to false each time showDatePicker opens a dialog.
	 */
	boolean dateSelected;// 是否选中日期

	/**
	 * The handler is built with a reference to this activity.
	 */
	Handler uiHandler = new PublishUploadHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_started);
		initViews();
	}

	/**
	 * 同步标记
	 */
	synchronized void addUploadedPath(String path) {
		// The decrement and the add run together under the activity's lock, so calls from
		// different threads cannot interleave them. With 3 photos the counter goes 3, 2, 1, 0
		// while the list grows to three paths.
		pendingUploads--;
		uploadedPaths.add(path);
	}

	private void initViews() {
		titleBar = (CustomTitleBar) findViewById(R.id.fragment_exercise_title);
		activityName = (EditText) findViewById(R.id.activity_name);
		activityDescription = (EditText) findViewById(R.id.activity_description);
		beginTimeText = (TextView) findViewById(R.id.begin_time_content);
		endTimeText = (TextView) findViewById(R.id.end_time_content);
		addressInput = (EditText) findViewById(R.id.address_name);
		cityInput = (EditText) findViewById(R.id.city_name);
		provinceInput = (EditText) findViewById(R.id.province_name);
		peopleNumInput = (EditText) findViewById(R.id.people_num);
		ticketNumInput = (EditText) findViewById(R.id.ticket_num);
		ticketPriceInput = (EditText) findViewById(R.id.ticketPrice);
		businessNameInput = (EditText) findViewById(R.id.business_name);
		businessPhoneInput = (EditText) findViewById(R.id.business_phone);
		businessEmailInput = (EditText) findViewById(R.id.business_email);
		businessLicenseView = (ImageView) findViewById(R.id.yingyezhizhao);
		legalIdView = (ImageView) findViewById(R.id.farenSFZ);
		performanceView = (ImageView) findViewById(R.id.business_performance_verify);
		beginTimeLayout = (RelativeLayout) findViewById(R.id.begin_time_info);
		endTimeLayout = (RelativeLayout) findViewById(R.id.end_time_info);
		ticketPreSaleInput = (EditText) findViewById(R.id.ticket_pre_sale);
		photoGrid = (RecyclerView) findViewById(R.id.gridview_publish_active);
		// Photos scroll sideways in a single row.
		photoGrid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		photoGrid.setOverScrollMode(View.OVER_SCROLL_NEVER);
		photoGrid.setHasFixedSize(true);
		// The adapter gets this same list object, so onActivityResult's addAll changes the
		// adapter's data before changeData is called.
		selectedPhotos = new ArrayList<>();
		imageAdapter = new SelectImageAdapter(this, selectedPhotos);
		photoGrid.setAdapter(imageAdapter);
		imageAdapter.setOnImageClickListener(new PublishActivePhotoCallback(this));

		// Each price-related field gets its own watcher, built with this activity.
		ticketPreSaleInput.addTextChangedListener(new FirstPriceTextWatcher(this));
		ticketPriceInput.addTextChangedListener(new SecondPriceTextWatcher(this));

		beginTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		businessLicenseView.setOnClickListener(this);
		legalIdView.setOnClickListener(this);
		performanceView.setOnClickListener(this);

		titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
		titleBar.setTitleContent(getResources().getString(R.string.publish_active));
		titleBar.setDoneText(getResources().getString(R.string.publish));
		titleBar.setDoneTextColor(getResources().getColor(R.color.back_button));
		titleBar.setBackListener(new CloseClickListener3(this));
		titleBar.setDoneListener(new SubmitClickListener(this));
	}

	/**
	 * 发布请求
	 */
	final void publish() {
		// 表单合法性验证
		if (validateForm()) {
			// 上传图片，并发布
			if (selectedPhotos != null && selectedPhotos.size() > 0) {
				showProgressDialog(this, null, "正在发布...");

				// The list and counter are reset before any upload starts, so each callback in
				// this batch adds to an empty list and counts down from the full photo count.
				uploadedPaths = new ArrayList<>();
				pendingUploads = selectedPhotos.size();// 待上传的图片张数

				for (int i = 0; i < selectedPhotos.size(); i++) {
					// A name is the current time to the second, an underscore and a seven-digit
					// random number. For example, Math.random() of 0.5 gives 0.5*8999999+1000000 =
					// 5499999.5, which rounds to 5500000. Photos named in the same second differ
					// only by this suffix.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
					String filename = sdf.format(new Date()) + "_"
							+ Math.round(Math.random() * 8999999 + 1000000);
					OssUploader.doUploadFile(selectedPhotos.get(i), filename, new PublishUploadCallback(this));
				}
			} else {
				// A valid form with no photos only shows a toast and uploads nothing.
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.content_writer_true), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, getResources().getString(R.string.writer_true), Toast.LENGTH_LONG).show();
		}
	}

	// 上传营业执照的oss
	public void uploadZhizhao() {
		// The object key is the stored userId (empty string if none), "_yingyezhizhao_" and the
		// current milliseconds. The upload result goes to PublishActiveSecondUploadCallback.
		OssUploader.doUploadFile(businessLicensePath,
				PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "") + "_yingyezhizhao_"
						+ System.currentTimeMillis(),
				new PublishActiveSecondUploadCallback(this));
	}

	// 上传法人身份证的oss
	final void uploadLegalId() {
		// Same key scheme with "_farenSFZ_"; the result goes to PublishActiveThirdUploadCallback.
		OssUploader.doUploadFile(legalIdPath,
				PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "") + "_farenSFZ_"
						+ System.currentTimeMillis(),
				new PublishActiveThirdUploadCallback(this));
	}

	// 上传经营许可证的oss
	final void uploadPerformance() {
		// Same key scheme with "_business_performance_"; the result goes to
		// PublishActiveUploadCallback.
		OssUploader.doUploadFile(performancePath,
				PreferenceUtils.getStringSharedPerference(ActivityStack, "userId", "") + "_business_performance_"
						+ System.currentTimeMillis(),
				new PublishActiveUploadCallback(this));
	}

	public void pushToServer() {
		RequestParams params = new RequestParams();
		params.put("preSale", ticketPreSaleInput.getText().toString());// 提前售票总量
		params.put("name", activityName.getText().toString());// 活动名称
		params.put("sDate", beginTimeText.getText().toString());// 开始时间
		params.put("eDate", endTimeText.getText().toString());// 结束时间
		// Joins uploadedPaths, so it is only complete once the photo uploads have filled that
		// list.
		params.put("img", buildImageList());// 活动列表图(以逗号隔开)

		params.put("img1", extraImage1);
		params.put("img2", extraImage2);
		params.put("img3", extraImage3);

		params.put("addr", addressInput.getText().toString());// 详细地址
		params.put("content", activityDescription.getText().toString());// 活动详情内容
		// The ticket count must be integer text and the price decimal text, or these parses throw
		// NumberFormatException; validateForm only checks that the fields are filled.
		params.put("ticketCount", Integer.parseInt(ticketNumInput.getText().toString()));// 门票数字
		params.put("money", Double.parseDouble(ticketPriceInput.getText().toString()));// 现场售票价格,数值型
		params.put("contacts", businessNameInput.getText().toString());// 业务对接人名字
		params.put("contactsmobile", businessPhoneInput.getText().toString());// 业务对接人手机号
		params.put("contactsemail", businessEmailInput.getText().toString());// 业务对接人邮箱
		// replace removes every "市", so "杭州市" is sent as "杭州"; the province line strips "省" the
		// same way.
		params.put("city", cityInput.getText().toString().replace("市", ""));// 市
		params.put("province", provinceInput.getText().toString().replace("省", ""));// 省

		// The server's reply is handled by PublishActiveResponseHandler.
		HttpUtils.post("http://api.service.example/V1/activity/V2/pushActivity", params,
				new PublishActiveResponseHandler(this));

	}

	/**
	 * 构建图片路径列表
	 */
	private String buildImageList() {
		int size = uploadedPaths.size();
		StringBuilder builder = new StringBuilder();
		// A comma goes only between entries: ["a","b","c"] gives "a,b,c", one entry gives no
		// comma, and an empty list gives "".
		for (int i = 0; i < size; i++) {
			builder.append(uploadedPaths.get(i));
			if (i < size - 1) {
				builder.append(",");
			}
		}
		return builder.toString();
	}

	final void reset() {
		pendingImage = null;
		extraImage1 = null;
		extraImage2 = null;
		extraImage3 = null;
		// Clearing keeps the same list object; it requires uploadedPaths to have been created by
		// publish.
		uploadedPaths.clear();
	}

	private boolean validateForm() {
		// Any empty required field, or a phone number that fails isMobileNO, rejects the form.
		if (CommonUtil.checkIsNull(cityInput) || CommonUtil.checkIsNull(provinceInput)
				|| CommonUtil.checkIsNull(activityName) || CommonUtil.checkIsNull(activityDescription)
				|| CommonUtil.checkIsNull(beginTimeText) || CommonUtil.checkIsNull(endTimeText)
				|| CommonUtil.checkIsNull(addressInput) || CommonUtil.checkIsNull(ticketNumInput)
				|| CommonUtil.checkIsNull(ticketPriceInput) || CommonUtil.checkIsNull(businessNameInput)
				|| !CommonUtil.isMobileNO(businessPhoneInput.getText().toString())
				|| CommonUtil.checkIsNull(businessEmailInput)) {
			return false;
		}
		// All three certificate images must have been picked; their paths are set only in
		// onActivityResult.
		if (businessLicensePath == null || legalIdPath == null || performancePath == null) {
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.begin_time_info:
			// The type number is 1 for the begin time and 2 for the end time, matching
			// timePickerType.
			showDatePicker(1);
			break;
		case R.id.end_time_info:
			showDatePicker(2);
			break;
		case R.id.yingyezhizhao:

			// Each certificate picker allows one photo, with camera and GIFs, and uses its own
			// request code so onActivityResult fills the right slot.
			PhotoPickerIntent intent = new PhotoPickerIntent(this);
			intent.setPhotoCount(1);
			intent.setShowCamera(true);
			intent.setShowGif(true);
			startActivityForResult(intent, REQ_BUSINESS_LICENSE);

			break;
		case R.id.farenSFZ:

			PhotoPickerIntent intent1 = new PhotoPickerIntent(this);
			intent1.setPhotoCount(1);
			intent1.setShowCamera(true);
			intent1.setShowGif(true);
			startActivityForResult(intent1, REQ_LEGAL_ID);

			break;
		case R.id.business_performance_verify:

			PhotoPickerIntent intent2 = new PhotoPickerIntent(this);
			intent2.setPhotoCount(1);
			intent2.setShowCamera(true);
			intent2.setShowGif(true);
			startActivityForResult(intent2, REQ_PERFORMANCE);

			break;
		default:
			break;
		}
	}

	/**
	 * 弹出日期选择对话框
	 */
	private void showDatePicker(int type) {
		dateSelected = false;
		timePickerType = type;
		Calendar calendar = Calendar.getInstance();

		// The dialog opens on today's date, and the listener receives the type and this Calendar.
		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				new DatePickerListener(this, type, calendar),
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH)
				);
		datePickerDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker changes nothing.
		if (resultCode == RESULT_OK) {
			List<String> list;
			switch (requestCode) {
			case 107: // 选着照片
				if (data != null) {
					list = data.getStringArrayListExtra("SELECTED_PHOTOS");
					if (list != null) {
						// Picked photos are appended, not swapped in, so repeated picks add up.
						selectedPhotos.addAll(list);
						imageAdapter.changeData(selectedPhotos);
					}
				}
				break;
			case REQ_BUSINESS_LICENSE://营业执照的回调
				/*
				 * 此步骤来判断是营业执照，法人身份证，还是经营许可证
				 */
				businessLicensePath = data.getStringArrayListExtra("SELECTED_PHOTOS")
						.get(0);
				// The full-size path is kept for upload, while the view shows the bitmap that
				// getMinImg returns for 600 and 800.
				businessLicenseView.setImageBitmap(ImageUtils.getMinImg(
						data.getStringArrayListExtra("SELECTED_PHOTOS").get(0), 600, 800));// 将图片显示出来

				break;
			case REQ_LEGAL_ID://法人身份证的回调
				legalIdPath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
				legalIdView.setImageBitmap(ImageUtils.getMinImg(
						data.getStringArrayListExtra("SELECTED_PHOTOS").get(0), 600, 800));// 将图片显示出来

				break;
			case REQ_PERFORMANCE://业务证书的回调
				performancePath = data.getStringArrayListExtra("SELECTED_PHOTOS").get(0);
				performanceView.setImageBitmap(ImageUtils.getMinImg(
						data.getStringArrayListExtra("SELECTED_PHOTOS").get(0), 600, 800));// 将图片显示出来

				break;

			default:
				break;
			}
		}
	}

}
