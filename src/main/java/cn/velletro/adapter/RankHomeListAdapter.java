/*
 * Lays out ranking entries as fixed-width cards in a RecyclerView. Each bind sizes the card to
 * 128dp wide by the parent's height and loads the item's image with Glide, falling back to
 * default_img. It then picks a title from the item's type code and attaches an
 * OrderItemClickListener built from the adapter and item. changeData replaces the list and
 * redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.OrderListVO;
import cn.velletro.util.DensityUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class RankHomeListAdapter extends
		RecyclerView.Adapter<RankHomeListAdapter.RankHomeViewHolder> {

	private Context context;

	private List<OrderListVO> items;

	/**
	 * Set by setOnItemClick and null until then; this class never calls it.
	 */
	RankItemClickListener itemClickListener;

	public RankHomeListAdapter(Context context, List<OrderListVO> items) {
		super();
		this.context = context;
		this.items = items;
	}

	public void changeData(List<OrderListVO> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public RankHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(
				R.layout.item_home_rank_list, parent, false);
		RankHomeViewHolder holder = new RankHomeViewHolder(itemView);
		return holder;
	}

	@Override
	public void onBindViewHolder(RankHomeViewHolder viewHolder, int position) {
		OrderListVO item = this.items.get(position);
		// A null entry is skipped entirely, so a recycled holder keeps whatever it showed before.
		if (item != null) {
            int width = (DensityUtil.dip2px(context, 128));
            // The width is converted from dp, so the card keeps the same physical width at any
            // screen density.
            viewHolder.container.setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT));
            Glide.with(context).load(item.getImgUrl())
					.error(R.mipmap.default_img).into(viewHolder.picture);
			// Codes 0 to 4 each map to one title; any other code leaves the title from the
			// holder's previous binding.
			switch (item.getType()) {
			case 0:
				viewHolder.title.setText("社团排行榜");
				break;
			case 1:
				viewHolder.title.setText("偶像排行榜");
				break;
			case 2:
				viewHolder.title.setText("用户排行榜");
				break;
			case 3:
				viewHolder.title.setText("漫展排行榜");
				break;
			case 4:
				viewHolder.title.setText("番剧排行榜");
				break;
			default:
				break;
			}
            viewHolder.container.setOnClickListener(new OrderItemClickListener(this, item));
		}

	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return this.items == null ? 0 : this.items.size();
	}

	public void setOnItemClick(RankItemClickListener l) {
		this.itemClickListener = l;
	}
	
	public static class RankHomeViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.iv_picture)
		ImageView picture;

		@Bind(R.id.tv_title)
		TextView title;

		@Bind(R.id.container)
        CardView container;
		
		public RankHomeViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public interface RankItemClickListener {
		void onClick(int type);
	}
}
