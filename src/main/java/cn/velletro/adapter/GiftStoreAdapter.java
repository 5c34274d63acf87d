/*
 * Shows gifts in item_fuli rows: the first image URL loaded through Glide, the like count, the
 * name, and a price line formatted by DateFormatUtils.formatDouble. Each bind sets the like icon
 * from isLike and attaches a new GiftLikeClickListener carrying the holder, the gift and the
 * captured state. context and gifts are package-visible so the click and response classes can read
 * them.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.GiftStoreVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 许愿星列表
 */
public class GiftStoreAdapter extends BaseAdapter {

	final Context context;
	/**
	 * addData appends into this list, while changeData replaces the reference.
	 */
	List<GiftStoreVO> gifts;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文信息
	 * @param gifts
	 *            礼物列表
	 */
	public GiftStoreAdapter(Context context, List<GiftStoreVO> gifts) {
		this.context = context;
		this.gifts = gifts;
	}

	/**
	 * 添加数据
	 * 
	 * @param giftList
	 *            要追加的数据
	 */
	public void addData(List<GiftStoreVO> giftList) {
		// Inserting at size() appends at the end; the held list must not be null.
		gifts.addAll(gifts.size(), giftList);
		notifyDataSetChanged();
	}

	/**
	 * 替换数据
	 * 
	 * @param giftList
	 *            新的数据列表
	 */
	public void changeData(List<GiftStoreVO> giftList) {
		gifts = giftList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return gifts == null ? 0 : gifts.size();
	}

	@Override
	public Object getItem(int i) {
		return gifts.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The gift's own id is the row id, so ids stay tied to gifts when rows shift.
		return gifts.get(i).getId();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		GiftViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_fuli, viewGroup, false);
			holder = new GiftViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GiftViewHolder) convertView.getTag();
		}

		final GiftStoreVO gift = gifts.get(position);
		// 加载图片
		Glide.with(context).load(gift.getImgUrls().get(0)).into(holder.fuliImage);
		holder.likeCount.setText(gift.getCountLike() + "");
		holder.titleText.setText(gift.getGiftName());
		holder.countText.setText("许愿星：" + DateFormatUtils.formatDouble(gift.getPrice()));
		// Captured so the click listener flips the icon relative to this bound value; a value
		// other than 0 or 1 leaves the icon a recycled row already had.
		final int likeState = gift.getIsLike();
		if (likeState == 0) {
			holder.likeImage.setImageResource(R.mipmap.zan_2x);
		} else if (likeState == 1) {
			holder.likeImage.setImageResource(R.mipmap.zan_n);
		}
		// A fresh listener on each bind replaces the one left on a recycled row, so a tap acts on
		// the gift now shown.
		holder.likeLayout.setOnClickListener(new GiftLikeClickListener(this, holder, likeState, gift, position));
		return convertView;
	}

	/**
	 * Looks up the row's child views once, at construction; its package-visible fields are read
	 * and changed by GiftLikeClickListener and GiftLikeResponseHandler.
	 */
	public class GiftViewHolder {
		ViewGroup likeLayout;
		ImageView fuliImage;
		ImageView likeImage;
		TextView likeCount;
		TextView titleText;
		TextView countText;

		public GiftViewHolder(View view) {
			likeLayout = (ViewGroup) view.findViewById(R.id.layout_wishing_like);
			fuliImage = (ImageView) view.findViewById(R.id.fuli_img);
			likeImage = (ImageView) view.findViewById(R.id.like_img);
			likeCount = (TextView) view.findViewById(R.id.like_num);
			titleText = (TextView) view.findViewById(R.id.title);
			countText = (TextView) view.findViewById(R.id.mcount);
		}
	}
}
