/*
 * Backs a ListView of article and service-order rows built from a list of ALLListVO. Each row is
 * inflated from item_personal_page_fragment once, and its child views are cached in an
 * ArticleViewHolder stored as the view's tag. Every getView call binds the row's data and attaches
 * fresh ContainerClickListener, ShareClickListener, LikeClickListener and DeleteClickListener2
 * objects. Those listeners read the adapter's package-private fields (context, articles,
 * loveAnimation, itemClickListener) directly, so the list and context are state they all share.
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
import cn.velletro.bean.response.ArticleResponse;
import cn.velletro.bean.response.ArticleResponse.ALLListVO;

import com.jaeger.ninegridimageview.NineGridImageView;

import java.util.List;

public class ArticleListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so when DeleteResponseHandler removes a row after a delete,
     * the caller's list loses it too.
     */
    List<ALLListVO> articles;
    Context context;
    /**
     * Loaded once per adapter and shared by every LikeClickListener, which plays it on the like
     * icon only when a row goes from not liked to liked.
     */
    Animation loveAnimation;

    public ArticleListAdapter(Context context, List<ALLListVO> articles) {
        this.context = context;
        this.articles = articles;
        loveAnimation = AnimationUtils.loadAnimation(context, R.anim.love_anim);
    }

    public void changeData(List<ALLListVO> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    /**
     * 刷新某个点赞的状态
     */
    public void refreshZan(int position, int isLike) {
        // Out-of-range positions, a null list and an isLike of -1 are all ignored. For example,
        // refreshZan(3, 1) on a 2-item list does nothing, while refreshZan(1, 1) marks the second
        // row liked and redraws.
        if (null != articles && position >= 0 && position < articles.size() && isLike != -1) {
            articles.get(position).setIsLike(isLike);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public ArticleResponse.ALLListVO getItem(int position) {
        // Only a null list is guarded here; a position outside the list still throws from
        // List.get.
        return articles == null ? null : articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids shift whenever a row before it is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ArticleViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_personal_page_fragment, parent, false);
            holder = new ArticleViewHolder();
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
            holder = (ArticleViewHolder) view.getTag();
        }
        // The list is read directly. This is only reached when getCount is above 0, which needs
        // articles to be non-null.
        final ArticleResponse.ALLListVO article = articles.get(position);
        holder.tvDate.setText(article.getCreateDate());
        final int type = article.getType();
        /**
         * 通过区分 type 来控制服务单和文章的 显示与点击事件等，
         */
        if (type == 1) {
            holder.tvPrice.setVisibility(View.GONE);
        }
        holder.tvContent.setText(article.getTitle());
        // Appending to an empty string turns the count into text; passing the bare int would make
        // TextView treat it as a string resource id.
        holder.tvLikeCount.setText(article.getCountLike() + "");
        holder.gridImages.setAdapter(new ImageGridAdapter());
        holder.gridImages.setImagesData(article.getImgUrl());
        int isLike = article.getIsLike();
        // Only 0 and 1 choose an icon; any other value leaves the icon the recycled row already
        // showed.
        if (isLike == 0) {
            holder.ivLikeIcon.setImageResource(R.mipmap.zan_2x);
        } else if (isLike == 1) {
            holder.ivLikeIcon.setImageResource(R.mipmap.zan_n);
        }
        // Listeners are recreated on every bind so that they capture this row's position, article
        // and holder, not those of the row the view was recycled from.
        holder.layoutContainer.setOnClickListener(new ContainerClickListener(this, position));
        holder.layoutRelay.setOnClickListener(new ShareClickListener(this, type, article));
        holder.layoutLike.setOnClickListener(new LikeClickListener(this, article, holder, type));
        if (article.getIsAuthor() == 1) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        holder.tvDelete.setOnClickListener(new DeleteClickListener2(this, type, article, position));
        return view;
    }

    /**
     * Null until setOnItemClickListener is called; ContainerClickListener checks for null before
     * calling it.
     */
    ArticleItemClickListener itemClickListener;

    public void setOnItemClickListener(ArticleItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ArticleItemClickListener {
        public void onItemClick(int postion);
    }


    public static class ArticleViewHolder {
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
