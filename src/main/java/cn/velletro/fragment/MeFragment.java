/*
 * Shows the signed-in user's profile page and routes its taps to the matching activities. After
 * the view exists, initView binds every widget and its click listener, then getData reads the
 * stored user id and requests the profile, and updateView copies the result into the views.
 * updateView also caches the follow, cash, star and gift counts so that EventBus events can change
 * them by deltas without another request. A finished payment, or the fragment being shown again
 * after being hidden, sends the profile request again.
 */
package cn.velletro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.AddVIPActivity;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.BuyActivity;
import cn.velletro.activity.CashActivity;
import cn.velletro.activity.LevelRuleActivity;
import cn.velletro.activity.MipcaActivityCaptureActivity;
import cn.velletro.activity.MyActiveActivity;
import cn.velletro.activity.MyGiftActivity;
import cn.velletro.activity.MyLikeActivity;
import cn.velletro.activity.MyNeedActivity;
import cn.velletro.activity.MyPublishActivity;
import cn.velletro.activity.MyRankListActivity;
import cn.velletro.activity.MyRecommendActivity;
import cn.velletro.activity.MyTicketActivity;
import cn.velletro.activity.PersonPageActivity;
import cn.velletro.activity.SettingActivity;
import cn.velletro.activity.SoldActivity;
import cn.velletro.activity.StarPeopleActivity;
import cn.velletro.activity.UserInfoActivity;
import cn.velletro.activity.UserListActivity;
import cn.velletro.activity.WishingStarActivity;
import cn.velletro.bean.UserProfileVO;
import cn.velletro.bean.response.UserProfileResponse;
import cn.velletro.event.ContentTypePair;
import cn.velletro.event.MessageCount;
import cn.velletro.event.MessageTotal;
import cn.velletro.event.PairHolder;
import cn.velletro.event.TypedValue2;
import cn.velletro.pay.PayCallBack;
import cn.velletro.pay.PayManager;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.QRResultParser;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.BadgeView;
import cn.velletro.view.QrCodeDialog;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的Frag
 */
public class MeFragment extends Fragment implements View.OnClickListener, PayCallBack {
	private LinearLayout gouchu, shouchu, addv, kefu, shezhi, myInvolveTv,
			fensi_me, zuopin_me, guanzhu_me,layout_level;
	private TextView fansCount;
	private CircleImageView iconImg;
	private ImageView peopleSexImage;
	private ImageView bianji;
	private ImageView vipIcon;
	private TextView autographTV;
	private TextView nameTv;
	private ImageView levelTv;
	private TextView locationTv, cashTV, giftTV, starTV;
	private ViewGroup cashLayout, giftLayout, starLayout;
	private ImageView scanImg;
	private ImageView soldIcon;
	private ImageView buyIcon;
	private ViewGroup needLayout;
	private ViewGroup receiveNeedLayout;
	private LinearLayout my_active;
	private View rootView;
	private TextView roleTv;
	private ViewGroup recommendBtn;
	/**
	 * 二维码扫描
	 */
	private static final int SCAN_QR = 1;
	private static final String SERVICE_ID = "2";
	private ImageView myQRCode;
	private TextView startTv;
	private LinearLayout myLike;

	private LinearLayout myList;
	private LinearLayout myTicket;

	/**
	 * Filled by updateView with the keys id, nickname and userface; a key that was never put, such
	 * as province or city, comes back null from get, so the QR text built from it reads "null".
	 */
	private Map<String, String> map;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_me, container, false);
		// Registering here and unregistering in onDestroyView pairs the subscription with the
		// view's life, so event handlers only touch widgets that exist.
		EventBus.getDefault().register(this);
		return rootView;
	}

	/**
	 * These hold the last sold and bought counts from the profile; the MessageCount and
	 * MessageTotal handlers set the badges directly and leave these fields unchanged.
	 */
	private long buyMsgCount;
	private long soldMsgCount;
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must run first, because filling the profile writes into the views and badges it
		// creates.
		initView();
		getData();
		// Registers this fragment with PayManager; its onPaySuccess, at the end of the class,
		// calls getData again.
		PayManager.setPayCallBack(this);
    }

	private Bundle bundle;
	private long uid;

	private void getData() {
		// Rebuilt on every call, so a refresh after payment drops the old keys and bundle.
		map=new HashMap<>();
		bundle = new Bundle();
		// With no stored value the default "-1" gives uid -1; a stored value that is not a whole
		// number makes parseLong throw NumberFormatException.
		uid = Long.parseLong(PreferenceUtils.getStringSharedPerference(getContext(), "userId", "-1"));
		HttpUtils.get("http://api.app.example/V1/profile/newProfile", new MeProfileResponseHandler(this));
	}

	/**
	 * Running totals that start from the last profile and then change by the deltas carried in the
	 * PairHolder and TypedValue2 events.
	 */
	private long currFollow;
	private double currCash;
	private double currStar;
	private long currGift;
	UserProfileVO user;
	private String autograph;
	private String jsonInfo;
	private Intent intent;
	final void updateView(UserProfileResponse response) {
		// A null response or a null profile leaves every view as it was.
		if (response != null) {
			user = response.getProfile();
			if (null != user) {
				Glide.with(this).load(user.getUserface()).error(R.mipmap.default_head_n).into(iconImg);
				map.put("id", String.valueOf(user.getUserId()));
				map.put("nickname", user.getNick());
				map.put("userface", user.getUserface());

				nameTv.setText(user.getNick());
				roleTv.setText(user.getRole());
				autograph = user.getSignature();
				// An empty or null signature shows the placeholder prompt instead of blank text.
				autographTV.setText(TextUtils.isEmpty(autograph) ? "主人，签个名呗" : autograph);

				currFollow = user.getFollowCount();
				startTv.setText(currFollow + "");
				fansCount.setText(user.getFansCount() + "");
				currCash = user.getMoney();
				currStar = user.getIntegral();
				currGift = user.getCountGift();
				cashTV.setText(DateFormatUtils.formatDouble(currCash) + "");
				giftTV.setText(currGift + "");
				starTV.setText(DateFormatUtils.formatDouble(currStar) + "");
				// Only the value 1 gets the highlighted icon; every other value, including 0 for a
				// pending request, shows the default one.
				if (user.getIsApprove() == 1) {
					vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
				} else {
					vipIcon.setImageResource(R.mipmap.ic_vip_default);
				}

				// Levels 0 to 5 each set a badge image on levelTv and matching text on levelTV, so
				// level 3 shows level_three and "LV3". Any other value hits the default branch and
				// keeps whatever was shown before.
				switch (user.getLeavel()) {
					case 0:
						levelTv.setImageResource(R.mipmap.level_zero);
						levelTV.setText("LV0");
						break;
					case 1:
						levelTv.setImageResource(R.mipmap.level_one);
						levelTV.setText("LV1");
						break;
					case 2:
						levelTv.setImageResource(R.mipmap.level_two);
						levelTV.setText("LV2");
						break;
					case 3:
						levelTv.setImageResource(R.mipmap.level_three);
						levelTV.setText("LV3");
						break;
					case 4:
						levelTv.setImageResource(R.mipmap.level_four);
						levelTV.setText("LV4");
						break;
					case 5:
						levelTv.setImageResource(R.mipmap.level_five);
						levelTV.setText("LV5");
						break;
					default:
						break;
				}

				soldMsgCount = user.getCountSell();
				buyMsgCount = user.getCountBuy();
				// The counts are longs cast to int for the badge, so a count of 3 shows 3, but a
				// value above Integer.MAX_VALUE would wrap around.
				unreadBuyMsg.setBadgeCount((int) buyMsgCount);
				unreadSoldMsg.setBadgeCount((int) soldMsgCount);
			}

		}
	}

	private TextView levelTV;
	/**
	 * Every widget that updateView and the event handlers write to is bound here, so this method
	 * has to run before either of them.
	 */
	private void initView() {
		my_active = (LinearLayout) rootView.findViewById(R.id.my_active);
		startTv = (TextView) rootView.findViewById(R.id.startcount);
		fansCount = (TextView) rootView.findViewById(R.id.fansCountTv);
		iconImg = (CircleImageView) rootView.findViewById(R.id.fragment_me_icon);
		peopleSexImage = (ImageView) rootView.findViewById(R.id.people_sex);
		nameTv = (TextView) rootView.findViewById(R.id.fragment_me_user_name);
		roleTv = (TextView) rootView.findViewById(R.id.fragment_me_role);
		levelTv = (ImageView) rootView.findViewById(R.id.fragment_me_level);
		layout_level = (LinearLayout) rootView.findViewById(R.id.layout_level);
		locationTv = (TextView) rootView.findViewById(R.id.fragment_me_location);
		myList = (LinearLayout) rootView
				.findViewById(R.id.fragment_me_my_list);
		myQRCode = (ImageView) rootView.findViewById(R.id.my_qr_code);
		myTicket = (LinearLayout) rootView.findViewById(R.id.fragment_me_my_ticket);
		shezhi = (LinearLayout) rootView.findViewById(R.id.lin_shezhi);
		kefu = (LinearLayout) rootView.findViewById(R.id.lin_zaixiankefu);
		bianji = (ImageView) rootView.findViewById(R.id.lin_me_bianjiziliao);
		addv = (LinearLayout) rootView.findViewById(R.id.addvip_lin);
		guanzhu_me = (LinearLayout) rootView.findViewById(R.id.layout_follow);
		zuopin_me = (LinearLayout) rootView.findViewById(R.id.zuopin_lin);
		fensi_me = (LinearLayout) rootView.findViewById(R.id.layout_fans);
		shouchu = (LinearLayout) rootView.findViewById(R.id.lin_shouchu);
		gouchu = (LinearLayout) rootView.findViewById(R.id.lin_gouru);
		scanImg = (ImageView) rootView.findViewById(R.id.img_scan);
		cashTV = (TextView) rootView.findViewById(R.id.tv_me_cash);
		giftTV = (TextView) rootView.findViewById(R.id.tv_me_gift_count);
		starTV = (TextView) rootView.findViewById(R.id.tv_me_star_count);
		cashLayout = (ViewGroup) rootView.findViewById(R.id.layout_cash);
		giftLayout = (ViewGroup) rootView.findViewById(R.id.layout_gift);
		starLayout = (ViewGroup) rootView.findViewById(R.id.layout_star);
		autographTV = (TextView) rootView.findViewById(R.id.tv_me_autograph);
		vipIcon = (ImageView) rootView.findViewById(R.id.id_iv_v);
		myLike = (LinearLayout) rootView.findViewById(R.id.id_layout_me_fragment_mylove);
		recommendBtn = (ViewGroup) rootView.findViewById(R.id.layout_my_recommend);
		soldIcon = (ImageView) rootView.findViewById(R.id.iv_me_sold);
		buyIcon = (ImageView) rootView.findViewById(R.id.iv_me_buy);
		needLayout = (ViewGroup) rootView.findViewById(R.id.id_layout_me_fragment_myneed);
		receiveNeedLayout = (ViewGroup) rootView.findViewById(R.id.my_receive_need);
		levelTV = (TextView) rootView.findViewById(R.id.tv_me_level);

		iconImg.setOnClickListener(this);
		myQRCode.setOnClickListener(this);
		myList.setOnClickListener(this);
		myTicket.setOnClickListener(this);
		guanzhu_me.setOnClickListener(this);
		zuopin_me.setOnClickListener(this);
		fensi_me.setOnClickListener(this);
		layout_level.setOnClickListener(this);
		my_active.setOnClickListener(this);
		shezhi.setOnClickListener(this);
		kefu.setOnClickListener(this);
		bianji.setOnClickListener(this);
		addv.setOnClickListener(this);
		shouchu.setOnClickListener(this);
		gouchu.setOnClickListener(this);
		scanImg.setOnClickListener(this);
		cashLayout.setOnClickListener(this);
		giftLayout.setOnClickListener(this);
		starLayout.setOnClickListener(this);
		myLike.setOnClickListener(this);
		recommendBtn.setOnClickListener(this);
		needLayout.setOnClickListener(this);
		receiveNeedLayout.setOnClickListener(this);
		// The badges are created with the activity context and attached to the sold and buy icons.
		// They must exist before updateView or a message event sets a count on them.
		unreadSoldMsg = new BadgeView(getActivity());
		unreadSoldMsg.setTargetView(soldIcon);
		unreadBuyMsg = new BadgeView(getActivity());
		unreadBuyMsg.setTargetView(buyIcon);
	}

	BadgeView unreadSoldMsg;
	BadgeView unreadBuyMsg;


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.my_qr_code:
				// The QR payload is "addfriend?" followed by the user id from the map. Before the
				// profile arrives the map holds no id, so the text ends in "null".
				QrCodeDialog dialog=new QrCodeDialog(getActivity(),map.get("nickname"),
						map.get("userface"), map.get("province")+" "+map.get("city"),
						"addfriend"+ "?" + map.get("id"));
				dialog.show();
				break;

			case  R.id.layout_my_recommend:
				startActivity(new Intent(getActivity(), MyRecommendActivity.class));
				break;
			case R.id.addvip_lin:
				// A tap does nothing until the profile is loaded. A value of 0 means a request is
				// pending and 1 means approved, so only other values open the application screen,
				// using request code 118.
				if (user != null) {
					if (user.getIsApprove() == 0) {
						ToastUtils.showToast(getActivity(), "已提交认证，请耐心等待审核");
					} else if (user.getIsApprove() == 1) {
						ToastUtils.showToast(getActivity(), "已认证通过");
					} else {
						startActivityForResult(new Intent(getActivity(),
								AddVIPActivity.class), 118);
					}
				}
				break;
			case R.id.fragment_me_my_list:
				startActivity(new Intent(getActivity(),
						MyRankListActivity.class));

				break;
			case R.id.lin_zaixiankefu:
				if (AppCheckUtil.checkLogin(getActivity())) {
					RongIM.getInstance().startPrivateChat(getActivity(), "rongcloud2", "官方客服");
				}
				break;
			case R.id.lin_shezhi:

				startActivity(new Intent(getActivity(), SettingActivity.class));
				break;
			case R.id.lin_gouru:
				// Request code 121 is also used for the sold screen. onActivityResult has no case
				// for 121, so coming back from either screen only reaches super.
				startActivityForResult(new Intent(getActivity(), BuyActivity.class), 121);
				break;
			case R.id.zuopin_lin:

				Intent intent = new Intent(getActivity(), MyPublishActivity.class);
				// -1 is passed when the profile has not loaded yet; the same default is used for
				// the like list and the personal page below.
				long userId = -1;
				if (user != null) {
					userId = user.getUserId();
				}
				intent.putExtra("userId", userId);
				startActivity(intent);
				break;
			case R.id.my_receive_need:
				Intent needIntent = new Intent(getActivity(), MyNeedActivity.class);
				needIntent.putExtra("title", "我接的需求");
				needIntent.putExtra("need_type", 1);
				startActivity(needIntent);
				break;
			case R.id.fragment_me_my_ticket:
				startActivity(new Intent(getActivity(), MyTicketActivity.class));
				break;
			case R.id.id_layout_me_fragment_mylove:
				Intent intentMyLike = new Intent(getActivity(), MyLikeActivity.class);
				long userId2 = -1;
				if (user != null) {
					userId2 = user.getUserId();
				}
				intentMyLike.putExtra("userId", userId2);
				// The coordinates are read from preferences as strings, and "0" is used when none
				// are stored.
				intentMyLike.putExtra("lng", PreferenceUtils.getStringSharedPerference(getActivity().getApplicationContext(),
						"lng", "0"));
				intentMyLike.putExtra("lat", PreferenceUtils.getStringSharedPerference(getActivity().getApplicationContext(),
						"lat", "0"));
				startActivity(intentMyLike);
				break;
			case R.id.img_scan:
				startActivityForResult(new Intent(getActivity(),
						MipcaActivityCaptureActivity.class), SCAN_QR);
				break;
			case R.id.lin_me_bianjiziliao:
				// The host activity must be a BaseActivity, or the cast throws ClassCastException.
				// The four pairs tie the avatar, name, role and level image to the shared-element
				// names used for the transition.
				Intent intent1=new Intent(getActivity(), UserInfoActivity.class);
				intent1.putExtra("userInfo", bundle);
				((BaseActivity) getActivity()).startActivityTrans(intent1,Pair.create(iconImg, "me_icon"),
						Pair.create(nameTv, "me_name"),
						Pair.create(roleTv, "me_role"),
						Pair.create(levelTv, "me_level"));
				break;
			case R.id.fragment_me_icon:
				Intent intent2 = new Intent(getActivity(), PersonPageActivity.class);
				long userId1 = -1;
				if (user != null) {
					userId1 = user.getUserId();
				}
				intent2.putExtra("userId", userId1);
				startActivity(intent2);
				break;
			case R.id.layout_follow:
				Intent intent3 = new Intent(getActivity(),StarPeopleActivity.class);
				intent3.putExtra("userInfo", bundle);
				startActivity(intent3);
				break;
			case R.id.layout_fans:
				Intent intent4=new Intent(getActivity(),UserListActivity.class);
				// The fans list receives the id as the string taken from the map, not as a long
				// like the other screens.
				intent4.putExtra("id", map.get("id"));
				intent4.putExtra("title", "我的粉丝");
				intent4.putExtra("url", "http://api.app.example/V1/my/fans");
				startActivity(intent4);
				break;
			case R.id.layout_level:
				startActivity(new Intent(getActivity(), LevelRuleActivity.class));
				break;
			case R.id.lin_shouchu:
				startActivityForResult(new Intent(getActivity(), SoldActivity.class), 121);
				break;
			case R.id.my_active:
				startActivity(new Intent(getActivity(), MyActiveActivity.class));
				break;
			case R.id.id_layout_me_fragment_myneed:
				Intent myIntent = new Intent(getActivity(), MyNeedActivity.class);
				myIntent.putExtra("title", "我的需求");
				startActivity(myIntent);
				break;
			case R.id.layout_cash:
				startActivity(new Intent(getActivity(), CashActivity.class));
				break;
			case R.id.layout_star:
				startActivity(new Intent(getActivity(), WishingStarActivity.class));
				break;
			case R.id.layout_gift:
				startActivity(new Intent(getActivity(), MyGiftActivity.class));
				break;
		}
	}

	/**
	 * Sets the sold badge to the event's count, replacing the value it had, not adding to it.
	 */
	public void onEventMainThread(MessageCount messageCount){
		unreadSoldMsg.setBadgeCount((int) messageCount.getMsgCount());
	}

	/**
	 * Sets the buy badge from the event's total, replacing the value taken from the profile.
	 */
	public void onEventMainThread(MessageTotal messageTotal){
		unreadBuyMsg.setBadgeCount((int)messageTotal.getMsgCount());
	}

	public void onEventMainThread(ContentTypePair pair) {
		int type = pair.getType();
		String content = pair.getContent();

		// The type code picks the field: 0 loads a new avatar URL, 1 a signature (also kept in
		// autograph), 2 the role, 3 the name. Any other type is ignored.
		switch (type) {
			case 0:
				Glide.with(getActivity()).load(content).error(R.mipmap.default_head_n).into(iconImg);
				break;
			case 3:
				nameTv.setText(content);
				break;
			case 2:
				roleTv.setText(content);
				break;
			case 1:
				autograph = content;
				autographTV.setText(content);
				break;
		}
	}

	public void onEventMainThread(PairHolder pair) {
		// The event carries a delta, so a follow count of 10 and a value of -1 shows 9.
		currFollow += pair.getValue();
		startTv.setText(currFollow + "");
	}

	public void onEventMainThread(TypedValue2 pair) {
		double value = pair.getValue();
		switch (pair.getType()) {
			case 4:
				currCash += value;
				cashTV.setText(DateFormatUtils.formatDouble(currCash));
				break;
			case 7:
				// Compound assignment casts the double sum back to long, so 3 plus 1.0 gives 4,
				// and 3 plus 1.5 also gives 4.
				currGift += value;
				giftTV.setText(currGift + "");
				break;
			case 5:
				currStar += value;
				starTV.setText(DateFormatUtils.formatDouble(currStar));
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results fall straight through to super.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case SCAN_QR:
					((BaseActivity)getActivity()).showProgressDialog(getActivity(),null, "正在处理...");
					// The scanner returns its text under the key "result", and the same text is
					// sent as out_trade_no in the ticket request.
					String qrResult = data.getExtras().getString("result");
					QRResultParser.paraseQRResult(qrResult, getActivity());
					HttpUtils.post("http://api.app.example/V1/activity/V2/ticket", new RequestParams("out_trade_no", qrResult),
							new MeTicketResponseHandler(this));
					break;
				// Marks the local copy as pending once an application is submitted, so the next
				// tap on the approval row shows the waiting toast without a new request.
				case 118:
					if (user != null) {
						user.setIsApprove(0);
					}

					break;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void checkMsg() {
		// Sends the same profile request as getData, but the answer goes to a different handler.
		HttpUtils.get("http://api.app.example/V1/profile/newProfile", new MeCheckMsgResponseHandler(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// This and onStop resume and pause the requests of Glide's activity-scoped manager.
		// updateView loads through the fragment-scoped manager instead.
		Glide.with(getActivity()).onStart();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// This runs only when show or hide changes, not on the first display, so getData covers
		// the first load and this call covers each return to the tab.
		if(!hidden){
			checkMsg();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		Glide.with(getActivity()).onStop();
	}

	@Override
	public void onPaySuccess() {
		// Sends the profile request again so the balances reflect the payment.
		getData();
	}
}
