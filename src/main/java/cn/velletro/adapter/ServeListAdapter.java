/*
 * Backs a ListView of ServeAndArticleVO rows, reusing the item_personal_page_fragment layout with
 * views cached in a ServeViewHolder tag. Each getView call binds date, title, price, zan count,
 * image grid, zan icon and delete visibility, then attaches fresh ServeContainerClickListener,
 * ServeShareListener, ServeLikeListener and DeleteClickListener3 objects. Those listeners read the
 * adapter's package-private context, items, loveAnimation and itemClickListener fields directly.
 * changeData and refreshZan change the data and then call notifyDataSetChanged.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.util.DateFormatUtils;

import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.List;

public class ServeListAdapter extends BaseAdapter {
    /**
     * Held by reference; changeData swaps it, and listeners reach it through the adapter.
     */
    List<ServeAndArticleVO> items;
    Context context;
    /**
     * Loaded once and shared by every ServeLikeListener, which plays it on the icon only when
     * going from not liked to liked.
     */
    Animation loveAnimation;

    public ServeListAdapter(Context context, List<ServeAndArticleVO> items) {
        this.context = context;
        this.items = items;
        loveAnimation = AnimationUtils.loadAnimation(context, R.anim.love_anim);
    }

    public void changeData(List<ServeAndArticleVO> articles) {
        // Null is accepted and makes getCount return 0.
        this.items = articles;
        notifyDataSetChanged();
    }

    /**
     * 刷新某个点赞的状态
     */
    public void refreshZan(int position, int isZan) {
        // A null list, an out-of-range position and an isZan of -1 are ignored. For example,
        // refreshZan(0, 1) on a 3-item list marks the first row and redraws, while refreshZan(5,
        // 1) does nothing.
        if (null != items && position >= 0 && position < items.size() && isZan != -1) {
            ServeAndArticleVO articleResponse = items.get(position);
            articleResponse.setIsZan(isZan);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ServeAndArticleVO getItem(int position) {
        // Only a null list is guarded; a bad position still throws from List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ServeViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_personal_page_fragment, parent, false);
            holder = new ServeViewHolder();
            holder.tvDate = (TextView) view.findViewById(R.id.tv_item_personal_date);
            holder.tvPrice = (TextView) view.findViewById(R.id.tv_item_personal_price);
            holder.tvContent = (TextView) view.findViewById(R.id.tv_item_personal_content);
            holder.tvRelayCount = (TextView) view.findViewById(R.id.tv_relay_count);
            holder.tvLikeCount = (TextView) view.findViewById(R.id.tv_like_count);
            holder.gridImages = (NineGridImageView) view.findViewById(R.id.gridview_images);
            holder.layoutRelay = (ViewGroup) view.findViewById(R.id.layout_relay);
            holder.layoutLike = (ViewGroup) view.findViewById(R.id.layout_like);
            holder.ivLikeIcon = (ImageView) view.findViewById(R.id.iv_like_icon);
            holder.layoutContainer = (ViewGroup) view.findViewById(R.id.layout_container);
            holder.tvDelete = (TextView) view.findViewById(R.id.tv_delete_serve);
            view.setTag(holder);
        } else {
            holder = (ServeViewHolder) view.getTag();
        }
        // Reached only when getCount is above 0, which needs items to be non-null.
        final ServeAndArticleVO article = items.get(position);
        holder.tvDate.setText(article.getCreateDate());
        final int type = article.getType();
        /**
         * 通过区分 type 来控制服务单和文章的 显示与点击事件等，
         */
        if (type == 1) {
            holder.tvPrice.setVisibility(View.GONE);
        }
        // Type 1 hides the price and type 2 shows it; any other type keeps the visibility the
        // recycled view had.
        if (type == 2) {
            holder.tvPrice.setVisibility(View.VISIBLE);
            // Fills the price_with_unit format string with the price formatted by
            // DateFormatUtils.formatDouble, followed by the unit.
            holder.tvPrice.setText(context.getString(R.string.price_with_unit, DateFormatUtils.formatDouble(article.getPrice()), article.getUnit()));
        }
        holder.tvContent.setText(article.getTitle());
        // Appending to an empty string turns the count into text rather than a resource id.
        holder.tvLikeCount.setText(article.getCountZan() + "");
        holder.gridImages.setAdapter(new ImageGridAdapter());
        holder.gridImages.setImagesData(article.getImgUrls());
        int isLike = article.getIsZan();
        // Only 0 and 1 choose an icon; other values leave the recycled row's icon.
        if (isLike == 0) {
            holder.ivLikeIcon.setImageResource(R.mipmap.zan_2x);
        } else if (isLike == 1) {
            holder.ivLikeIcon.setImageResource(R.mipmap.zan_n);
        }
        // Listeners are recreated on every bind so that each captures this row's position, item
        // and holder.
        holder.layoutContainer.setOnClickListener(new ServeContainerClickListener(this, position));
        holder.layoutRelay.setOnClickListener(new ServeShareListener(this, type, article));
        holder.layoutLike.setOnClickListener(new ServeLikeListener(this, article, holder, type));
        if (article.getIsAuthor() == 1) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        holder.tvDelete.setOnClickListener(new DeleteClickListener3(this, type, article, position));
        return view;
    }


    /**
     * Null until set; ServeContainerClickListener checks for null before calling it.
     */
    ServeItemClickListener itemClickListener;

    public void setOnItemClickListener(ServeItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ServeItemClickListener {
        public void onItemClick(int postion);
    }


    /**
     * Fields are package-private so that ServeLikeListener and its response handler can update the
     * icon of the row they were bound to.
     */
    public static class ServeViewHolder {
        TextView tvDate;
        TextView tvPrice;
        TextView tvContent;
        TextView tvRelayCount;
        TextView tvLikeCount;
        TextView tvDelete;
        ImageView ivLikeIcon;
        NineGridImageView gridImages;
        ViewGroup layoutRelay;
        ViewGroup layoutLike;
        ViewGroup layoutContainer;
    }
}
