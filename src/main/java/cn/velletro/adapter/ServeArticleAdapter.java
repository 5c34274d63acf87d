/*
 * Binds a list of serve and article items to feed rows, choosing an image layout by image count
 * and wiring each row's taps to small listener classes in this package. Those listeners read the
 * adapter's activity, entities, currentUserId and listener fields directly. They also receive the
 * row's ViewHolder, so they change the row and the item in place. The entities list is held by
 * reference and may be replaced or appended to; each change calls notifyDataSetChanged so the list
 * redraws. getView must run before any follow tap, because that is where currentUserId is read
 * from preferences.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.event.TypeValuePair;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.PreferenceUtils;

import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.w4lle.library.NineGridlayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Also serves as the click listener for the single, three and five image thumbnails, each of which
 * carries a Bundle tag naming its item position and image index.
 */
public class ServeArticleAdapter extends BaseAdapter implements
		View.OnClickListener {

	BaseActivity activity;
	/**
	 * Held by reference, not copied: addData and refreshZan modify the caller's list, and getCount
	 * treats null as empty.
	 */
	List<ServeAndArticleVO> entities;
	/**
	 * Re-read from the stored userId preference on every getView; FollowClickListener2 compares
	 * against it to block following oneself.
	 */
	long currentUserId;

	public ServeArticleAdapter(List<ServeAndArticleVO> entities,
			BaseActivity activity) {
		super();
		this.entities = entities;
		this.activity = activity;
	}

	/**
	 * Replaces the backing list and redraws, with the same effect as setData.
	 */
	public void updateEntities(List<ServeAndArticleVO> entities) {
		this.entities = entities;
		notifyDataSetChanged();
	}

	public void setOnServiceAcdArticleListener(ArticleClickListener listener) {
		// Only one listener is kept: a new call replaces the old one, and passing null turns row
		// taps off.
		this.listener = listener;
	}

	public void addData(List<ServeAndArticleVO> list) {
		// A null or empty list is skipped without a redraw. Otherwise the items are appended to
		// the current list, which must be non-null and modifiable.
		if (list != null && list.size() > 0) {
			entities.addAll(list);
			notifyDataSetChanged();
		}
	}

	public void setData(List<ServeAndArticleVO> data) {
		this.entities = data;
		notifyDataSetChanged();
	}

	// 更新数据
	public void refreshZan(int position, TypeValuePair pair) {
		// Applies a count change for one row. Pair type 0 adds value to the share count and 1 to
		// the comment count; 2 adds it to the like count and sets isZan from its sign. Example:
		// type 2, value -1, countZan 5 gives isZan 0 and countZan 4; value 0 leaves isZan as it
		// was. A null list is ignored.
		if (entities != null) {
			int value = pair.getValue();

			// Removing and re-adding at the same index keeps the order; position must be in range
			// or remove throws. An unknown type puts the item back unchanged but still redraws.
			ServeAndArticleVO vo = entities.remove(position);
			switch (pair.getType()) {
			case 0:
				vo.setCountShare(vo.getCountShare() + value);
				break;
			case 1:
				vo.setCountComment(vo.getCountComment() + value);
				break;
			case 2:
				if (value > 0) {
					vo.setIsZan(1);
				} else if (value < 0) {
					vo.setIsZan(0);
				}
				vo.setCountZan(vo.getCountZan() + value);
				break;
			}

			entities.add(position, vo);
			notifyDataSetChanged();
			Log.e("refreshZan", "adapter里刷新了数量");
		}
	}

	public int getCount() {
		// A null list shows as an empty feed.
		return entities == null ? 0 : entities.size();
	}

	public ServeAndArticleVO getItem(int position) {
		return entities.get(position);
	}

	public long getItemId(int position) {
		// Ids are just positions, so they shift when items are inserted or removed.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when there is no recycled one, and its child views are cached in
		// the tag, so scrolling skips findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null parent, the layout root's own layout params are not applied.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_role, null);

			holder.nineGridLayout = (NineGridlayout) convertView
					.findViewById(R.id.iv_ngrid_layout);
			holder.headImg = (CircleImageView) convertView
					.findViewById(R.id.head_img);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.tv_danjia);
			holder.unitText = (TextView) convertView
					.findViewById(R.id.tv_danwei);
			holder.intervalLayout = (LinearLayout) convertView
					.findViewById(R.id.lin_jiange);
			holder.titleText = (TextView) convertView.findViewById(R.id.ican);
			holder.userNameText = (TextView) convertView
					.findViewById(R.id.uname);
			holder.userTypeText = (TextView) convertView
					.findViewById(R.id.utype);
			holder.distanceText = (TextView) convertView
					.findViewById(R.id.tv_long);
			holder.wayText = (TextView) convertView.findViewById(R.id.tv_way);
			holder.distanceLayout = (LinearLayout) convertView
					.findViewById(R.id.distance);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.roleText = (TextView) convertView.findViewById(R.id.role);
			holder.dateText = (TextView) convertView.findViewById(R.id.date);
			holder.addrText = (TextView) convertView.findViewById(R.id.addr);
			holder.followText = (TextView) convertView
					.findViewById(R.id.guanzhu);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.content);
			holder.commentImg = (ImageView) convertView
					.findViewById(R.id.comment_img);
			holder.commentCountText = (TextView) convertView
					.findViewById(R.id.commentSum);
			holder.zanImg = (ImageView) convertView.findViewById(R.id.zan_img);
			holder.zanCountText = (TextView) convertView
					.findViewById(R.id.zanSum);
			holder.goudaImg = (ImageView) convertView
					.findViewById(R.id.gouda_img);
			holder.zanLayout = (LinearLayout) convertView
					.findViewById(R.id.zan_lin);
			holder.itemView = (ViewGroup) convertView;
			holder.shareLayout = (ViewGroup) convertView
					.findViewById(R.id.id_layout_share);
			holder.commentLayout = (ViewGroup) convertView
					.findViewById(R.id.id_layout_comment);
			holder.singleImg = (ImageView) convertView
					.findViewById(R.id.id_iv_single);
			holder.firstImg = (ImageView) convertView
					.findViewById(R.id.id_iv_first);
			holder.secondImg = (ImageView) convertView
					.findViewById(R.id.id_iv_second);
			holder.thirdImg = (ImageView) convertView
					.findViewById(R.id.id_iv_third);
			holder.threeImagesLayout = (ViewGroup) convertView
					.findViewById(R.id.id_layout_three_images);
			holder.fiveImagesFirst = (ImageView) convertView
					.findViewById(R.id.id_iv_five_images_first);
			holder.fiveImagesSecond = (ImageView) convertView
					.findViewById(R.id.id_iv_five_images_second);
			holder.fiveImagesThird = (ImageView) convertView
					.findViewById(R.id.id_iv_five_images_third);
			holder.fiveImagesForth = (ImageView) convertView
					.findViewById(R.id.id_iv_five_images_forth);
			holder.fiveImagesFifth = (ImageView) convertView
					.findViewById(R.id.id_iv_five_images_fifth);
			holder.fiveImagesLayout = (ViewGroup) convertView
					.findViewById(R.id.id_layout_five_images);
			holder.gridImages = (NineGridImageView) convertView
					.findViewById(R.id.id_nine_grid_images);
			holder.rewardLayout = (LinearLayout) convertView
					.findViewById(R.id.reward);
			holder.vipIcon = (ImageView) convertView
					.findViewById(R.id.iv_vip_icon);

			holder.shareCountText = (TextView) convertView
					.findViewById(R.id.share_count);
			holder.cityText = (TextView) convertView.findViewById(R.id.city);


			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 数据绑定
		ServeAndArticleVO item = entities.get(position);
		List<String> imgs = item.getImgUrls();
		// Every image container is hidden first, so a recycled row never shows the previous item's
		// images; the branch below then shows one at most.
		hideOptionalViews(holder);


		// Layout by image count: 0 shows none, 1 the single view, 3 the row of three, 2 or 4 the
		// NineGridImageView, 5 the five-image block, and 6 or more the NineGridlayout.
		int size = imgs == null ? 0 : imgs.size();
		if (size == 1) {
			holder.singleImg.setVisibility(View.VISIBLE);
			Glide.with(activity).load(imgs.get(0)).error(R.mipmap.default_head_n)
					.into(holder.singleImg);

			// The Bundle records which item and which image this view shows, so onClick can open
			// the viewer at that image. Tags are set only on views made visible in this bind.
			Bundle b = new Bundle();
			b.putInt("index",0);
			b.putInt("position",position);
			holder.singleImg.setTag(R.id.tag_image_grid_item,b);
		} else if (size == 3) {
			holder.threeImagesLayout.setVisibility(View.VISIBLE);
			Glide.with(activity).load(imgs.get(0)).error(R.mipmap.default_head_n)
					.into(holder.firstImg);
			Glide.with(activity).load(imgs.get(1)).error(R.mipmap.default_head_n)
					.into(holder.secondImg);
			Glide.with(activity).load(imgs.get(2)).error(R.mipmap.default_head_n)
					.into(holder.thirdImg);

			Bundle b1 = new Bundle();
			b1.putInt("index",0);
			b1.putInt("position",position);
			holder.firstImg.setTag(R.id.tag_image_grid_item,b1);

			Bundle b2 = new Bundle();
			b2.putInt("index",1);
			b2.putInt("position",position);
			holder.secondImg.setTag(R.id.tag_image_grid_item,b2);

			Bundle b3 = new Bundle();
			b3.putInt("index",2);
			b3.putInt("position",position);
			holder.thirdImg.setTag(R.id.tag_image_grid_item,b3);


		} else if (size == 2 || size == 4) {
			holder.gridImages.setVisibility(View.VISIBLE);
			// A new ImageGridAdapter is set on every bind.
			holder.gridImages.setAdapter(new cn.velletro.adapter.ImageGridAdapter());
			holder.gridImages.setImagesData(item.getImgUrls());
		} else if (size == 5) {
			holder.fiveImagesLayout.setVisibility(View.VISIBLE);
			Glide.with(activity).load(imgs.get(0)).error(R.mipmap.default_head_n)
					.into(holder.fiveImagesFirst);
			Glide.with(activity).load(imgs.get(1)).error(R.mipmap.default_head_n)
					.into(holder.fiveImagesSecond);
			Glide.with(activity).load(imgs.get(2)).error(R.mipmap.default_head_n)
					.into(holder.fiveImagesThird);
			Glide.with(activity).load(imgs.get(3)).error(R.mipmap.default_head_n)
					.into(holder.fiveImagesForth);
			Glide.with(activity).load(imgs.get(4)).error(R.mipmap.default_head_n)
					.into(holder.fiveImagesFifth);

			Bundle b1 = new Bundle();
			b1.putInt("index",0);
			b1.putInt("position",position);
			holder.fiveImagesFirst.setTag(R.id.tag_image_grid_item,b1);

			Bundle b2 = new Bundle();
			b2.putInt("index",1);
			b2.putInt("position",position);
			holder.fiveImagesSecond.setTag(R.id.tag_image_grid_item,b2);

			Bundle b3 = new Bundle();
			b3.putInt("index",2);
			b3.putInt("position",position);
			holder.fiveImagesThird.setTag(R.id.tag_image_grid_item,b3);

			Bundle b4 = new Bundle();
			b4.putInt("index",3);
			b4.putInt("position",position);
			holder.fiveImagesForth.setTag(R.id.tag_image_grid_item,b4);

			Bundle b5 = new Bundle();
			b5.putInt("index",4);
			b5.putInt("position",position);
			holder.fiveImagesFifth.setTag(R.id.tag_image_grid_item,b5);

		} else if (size > 5) {
			holder.nineGridLayout.setVisibility(View.VISIBLE);
			holder.nineGridLayout.setFitsSystemWindows(true);
			// This branch uses the inner ImageGridAdapter, and its taps go to
			// ImageGridItemClickListener instead of the Bundle tags.
			ImageGridAdapter adapter = new ImageGridAdapter(activity,
					item.getImgUrls());
			holder.nineGridLayout.setAdapter(adapter);
			holder.nineGridLayout
					.setOnItemClickListerner(new ImageGridItemClickListener(this, item));
		}

		// Listeners are set on all nine thumbnails each time, hidden ones included. Views left
		// GONE get no taps, and every visible one got a fresh tag above.
		holder.singleImg.setOnClickListener(this);
		holder.firstImg.setOnClickListener(this);
		holder.secondImg.setOnClickListener(this);
		holder.thirdImg.setOnClickListener(this);

		holder.fiveImagesFirst.setOnClickListener(this);
		holder.fiveImagesSecond.setOnClickListener(this);
		holder.fiveImagesThird.setOnClickListener(this);
		holder.fiveImagesForth.setOnClickListener(this);
		holder.fiveImagesFifth.setOnClickListener(this);



		String loc = item.getLoc();
		// Every 市 character is removed from the location; a null location shows as empty text.
		holder.cityText.setText(loc==null ? "" : loc.replace("市",""));

		// Type 1 rows hide the price, title, separate name fields and distance, and show the
		// reward area. Any other type shows those views and hides the reward.
		if (item.getType() == 1) {

			// 需求时的展示
			holder.intervalLayout.setVisibility(View.GONE);
			holder.titleText.setVisibility(View.GONE);
			holder.nameText.setVisibility(View.VISIBLE);
			holder.nameText.setText(item.getNicaName());
			holder.roleText.setVisibility(View.VISIBLE);
			holder.roleText.setText(item.getUtype());
			holder.userNameText.setVisibility(View.GONE);
			holder.userTypeText.setVisibility(View.GONE);
			holder.rewardLayout.setVisibility(View.VISIBLE);
			holder.distanceLayout.setVisibility(View.GONE);
		} else {
			// 服务时的展示
			holder.intervalLayout.setVisibility(View.VISIBLE);
			holder.priceText.setText(DateFormatUtils.formatDouble(item.getPrice()) + "元");
			holder.unitText.setText("/" + item.getUnit());
			holder.titleText.setVisibility(View.VISIBLE);
			holder.nameText.setVisibility(View.GONE);
			holder.titleText.setText(item.getTitle());
			holder.roleText.setVisibility(View.GONE);
			holder.userNameText.setVisibility(View.VISIBLE);
			holder.userTypeText.setVisibility(View.VISIBLE);
			holder.userNameText.setText(item.getNicaName());
			holder.userTypeText.setText(item.getUtype());
			holder.rewardLayout.setVisibility(View.GONE);
			holder.distanceLayout.setVisibility(View.VISIBLE);

			String serveWayStr = "";
			// Serve way codes 1 to 4 map to fixed labels; any other code leaves the way text
			// empty.
			switch (item.getServeWay()) {
			case 1:
				serveWayStr = "上门";
				break;
			case 2:
				serveWayStr = "定点";
				break;
			case 3:
				serveWayStr = "定制";
				break;
			case 4:
				serveWayStr = "邮寄";
				break;
			}
			holder.wayText.setText(serveWayStr);
			holder.distanceText.setText(DateFormatUtils
					.calculateDistance(item.getDistance()));
		}

		// Reads the logged-in user id on every bind, defaulting to "0". Long.parseLong throws
		// NumberFormatException if the stored text is not a whole number.
		currentUserId = Long.parseLong(PreferenceUtils
				.getStringSharedPerference(activity, "userId", "0"));

		Glide.with(activity).load(item.getUserFaceUrl()).error(R.mipmap.default_head_n)
				.into(holder.headImg);

		// isFollow 0 shows the follow text with the selected state on, and 1 the followed text
		// with it off. Any other value leaves whatever a recycled row showed.
		if (item.getIsFollow() == 0) {
			holder.followText.setText(activity.getResources().getString(
					R.string.attention));
			setFollowIcon(holder, R.mipmap.yueme_fllow);
			holder.followText.setSelected(true);
		} else if (item.getIsFollow() == 1) {
			holder.followText.setText(activity.getResources().getString(
					R.string.is_attention));
			setFollowIcon(holder, R.mipmap.yueme_fllow_select);
			holder.followText.setSelected(false);
		}

		if (TextUtils.isEmpty(item.getDetails())) {
			holder.contentText.setVisibility(View.GONE);
		} else {
			holder.contentText.setVisibility(View.VISIBLE);
			holder.contentText.setText(item.getDetails());
		}
		holder.commentImg.setImageResource(R.mipmap.pinglun_2x);
		// isZan 0 maps to zan_2x and 1 to zan_n, the same pairing CollectClickListener and
		// CollectResponseHandler3 use; other values keep the recycled icon.
		if (item.getIsZan() == 0) {
			holder.zanImg.setImageResource(R.mipmap.zan_2x);
		} else if (item.getIsZan() == 1) {
			holder.zanImg.setImageResource(R.mipmap.zan_n);
		}

		holder.commentCountText.setText(item.getCountComment() + "");
		holder.zanCountText.setText(item.getCountZan() + "");

		holder.shareCountText.setText(item.getCountShare()+"");


		int approve = item.getApproveState();
		// Approve state 0 or 1 picks the VIP icon; other values leave the previous row's icon.
		if (approve == 0) {
			holder.vipIcon.setImageResource(R.mipmap.ic_vip_default);
		} else if (approve == 1) {
			holder.vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
		}

		// event bind
		int type = item.getType(); // 需求类型或服务类型
		// New listeners are built on each bind so they capture this row's item, position and
		// holder. The follow and row listeners look the item up by position when tapped; the
		// collect and share ones hold the item itself.
		holder.zanLayout
				.setOnClickListener(new CollectClickListener(this, item, holder, type));
		holder.followText.setOnClickListener(new FollowClickListener2(this, position,holder));

		holder.itemView.setOnClickListener(new ArticleItemClickListener(this, holder,position));
		holder.shareLayout
				.setOnClickListener(new ShareClickListener2(this, type, item));
		holder.rewardLayout.setOnClickListener(new RewardClickListener(this,position));


		return convertView;
	}

	/**
	 * Reads the icon's top-left corner in screen pixels and starts the like animation there;
	 * CollectClickListener calls it when a collect is attempted.
	 */
	void playLikeAnimation(ImageView likeTarget) {
		int location[] = new int[2];
		likeTarget.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		AnimationUtils2.startLikeAnim(activity, left, top, null);
	}

	final void setFollowIcon(ViewHolder holder, int resourceId) {
		// setCompoundDrawables draws a drawable only within its bounds, so the bounds are first
		// set to its minimum size; the icon goes to the left of the text.
		Drawable icon = activity.getResources().getDrawable(resourceId);
		icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		holder.followText.setCompoundDrawables(icon, null, null, null);
	}

	/**
	 * Receives whole-row taps through ArticleItemClickListener; stays null until
	 * setOnServiceAcdArticleListener is called.
	 */
	ArticleClickListener listener;

	public interface ArticleClickListener {
		public void onClick(View view, int type, long id, int position);
	}

	// 隐藏不可视的View
	private void hideOptionalViews(ViewHolder holder) {
		holder.nineGridLayout.setVisibility(View.GONE);
		holder.singleImg.setVisibility(View.GONE);
		holder.gridImages.setVisibility(View.GONE);
		holder.threeImagesLayout.setVisibility(View.GONE);
		holder.fiveImagesLayout.setVisibility(View.GONE);
	}

	/**
	 * 九宫格图片适配器
	 */
	private class ImageGridAdapter extends com.w4lle.library.b {

		/**
		 * Keeps the same list passed to the superclass so count and URL lookups read it directly.
		 */
		private List<String> urlList;

		public ImageGridAdapter(Context context, List<String> list) {
			super(context, list);
			urlList = list;
		}

		@Override
		public int getCount() {
			// A null list counts as zero cells.
			return urlList == null ? 0 : urlList.size();
		}

		@Override
		public String getUrl(int position) {
			return urlList.get(position);
		}

		@Override
		public Object getItem(int i) {
			return urlList == null ? null : urlList.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view) {
			// Ignores any recycled view and builds a new center-cropped ImageView on each call,
			// loaded by Glide with the default head image on error.
			ImageView imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			Glide.with(activity).load(getUrl(i)).error(R.mipmap.default_head_n)
					.into(imageView);
			return imageView;
		}
	}


	@Override
	public void onClick(View view) {
		// Reads the Bundle stored in getView. Its position picks the item from the current
		// entities list at tap time, and its index picks the starting image.
		Bundle b = (Bundle) view.getTag(R.id.tag_image_grid_item);
		Log.e("onclick", "position = " + b.getInt("position"));
		Log.e("onclick", "index = " + b.getInt("index"));

		// Transition names are available from API 21; the view and the same name are also passed
		// to the viewer as a Pair.
		if (Build.VERSION.SDK_INT >= 21) { // >= 21
			view.setTransitionName("img");
		}

		ShowImagesActivity.startShowImagesActivity(activity,
				entities.get(b.getInt("position")).getImgUrls(), b.getInt("index"),
				Pair.create(view, "img"));
	}

	/**
	 * Caches a row's child views. getView stores it as the row view's tag and hands it to the
	 * click listeners, which update these views directly.
	 */
	static final class ViewHolder {
		public CircleImageView headImg;
		public TextView nameText;
		public TextView roleText;
		public TextView dateText;
		public TextView addrText;
		public TextView followText;
		public TextView contentText;
		public ImageView commentImg;
		TextView commentCountText;
		public ImageView zanImg;
		TextView zanCountText;
		public ImageView moreIcon;
		public TextView moreText;
		public ImageView goudaImg;

		public LinearLayout zanLayout;

		NineGridlayout nineGridLayout;
		LinearLayout intervalLayout;
		TextView priceText;
		TextView unitText;
		TextView titleText;
		TextView userNameText;
		TextView userTypeText;
		LinearLayout distanceLayout;
		TextView wayText;
		TextView distanceText;
		public LinearLayout rewardLayout; // 打赏

		ViewGroup itemView;
		ViewGroup shareLayout;
		ViewGroup commentLayout;

		ImageView singleImg; // single images
		ImageView firstImg;
		ImageView secondImg; // three images
		ImageView thirdImg;

		NineGridImageView gridImages; // two or four images
		ViewGroup fiveImagesLayout;  // five images
		ImageView fiveImagesFirst;
		ImageView fiveImagesSecond;
		ImageView fiveImagesThird;
		ImageView fiveImagesForth;
		ImageView fiveImagesFifth;

		ViewGroup threeImagesLayout;

		ImageView vipIcon;
		TextView shareCountText;//分享数量

		TextView cityText; //所在的市
	}
}
