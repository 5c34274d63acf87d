/*
 * Fills a ListView with article rows built from ArticleItemEntity objects, plus a nine-cell image
 * grid for each article that has pictures. getView inflates item_role once per recycled row and
 * caches its child views in ArticleViewHolder through the view tag, then rebinds text, avatar,
 * follow state and grid on every call. Every row shows the same role string, which is given once
 * to the constructor. Callers change the data through addData, setData or updateEntities, and each
 * of these calls notifyDataSetChanged so the list redraws. The inner NineGridImageAdapter is
 * created anew for each bound row and supplies one centre-cropped ImageView per URL.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.ImageOptions;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.w4lle.library.NineGridlayout;

import java.util.List;

public class ArticleListAdapter2 extends BaseAdapter {

    /**
     * Used both as the LayoutInflater source and to look up the follow-state strings and colours.
     */
    private Activity activity;

    /**
     * Held by reference and not copied, so addData appends to the caller's list. getCount treats
     * null as empty, but getItem and getView do not check for null.
     */
    private List<ArticleItemEntity> articles;

    /**
     * Shown unchanged in every row's role field, whatever the article.
     */
    private String userRole;

    public ArticleListAdapter2(Activity activity, List<ArticleItemEntity> articles, String userRole) {
        super();

        this.userRole = userRole;
        this.activity = activity;
        this.articles = articles;

    }

    public void addData(List<ArticleItemEntity> list) {
        // Only a null list is skipped, because a size is never negative; an empty list still
        // triggers a redraw.
        if (list != null && list.size() >= 0) {
            articles.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * setData and updateEntities do the same thing: both replace the list reference and redraw.
     */
    public void setData(List<ArticleItemEntity> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public void updateEntities(List<ArticleItemEntity> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public ArticleItemEntity getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleViewHolder holder = null;
        if (convertView == null) {
            holder = new ArticleViewHolder();
            // Inflated with no parent, so root layout parameters from the XML are not applied at
            // this point.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_role, null);
            holder.headImage = (ImageView) convertView.findViewById(R.id.head_img);
            holder.nickText = (TextView) convertView.findViewById(R.id.name);
            holder.roleText = (TextView) convertView.findViewById(R.id.role);
            holder.dateText = (TextView) convertView.findViewById(R.id.date);
            holder.addrText = (TextView) convertView.findViewById(R.id.addr);
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            holder.followText = (TextView) convertView.findViewById(R.id.guanzhu);
            holder.gridLayout = (NineGridlayout) convertView.findViewById(R.id.iv_ngrid_layout);
            holder.commentImage = (ImageView) convertView.findViewById(R.id.comment_img);
            holder.zanImage = (ImageView) convertView.findViewById(R.id.zan_img);
            // The holder is stored on the row so recycled rows can skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ArticleViewHolder) convertView.getTag();
        }

        ArticleItemEntity entity = articles.get(position);
        // The content view is hidden when the text is null or empty, and made visible again
        // otherwise, because a recycled row may have hidden it.
        if (TextUtils.isEmpty(entity.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(entity.getContent());
        }
        ImageLoader.getInstance().displayImage(entity.getUserface(),
                (holder.headImage));

        holder.nickText.setText(entity.getNick());
        holder.roleText.setText(userRole);
        holder.dateText.setText(entity.getCreateDate());
        // Built as city, a space, then area; for example "Hangzhou" and "Xihu" give "Hangzhou
        // Xihu".
        holder.addrText.setText(entity.getCity() + " "
                + entity.getArea());

        // Both icons are reset to fixed resources on each bind, whatever the entity holds.
        holder.zanImage.setImageResource(R.mipmap.zan_2x);
        holder.commentImage.setImageResource(R.mipmap.pinglun_2x);

        // Only the values 0 and 1 are handled. Any other value keeps the text and colour that the
        // recycled row last had.
        if (entity.getUserfollow() == 0) {
            holder.followText.setText(activity.getResources().getString(R.string.attention));
            holder.followText.setTextColor(activity.getResources().getColor(R.color.black));
        } else if (entity.getUserfollow() == 1) {
            holder.followText.setText(activity.getResources().getString(R.string.is_attention));
            holder.followText.setTextColor(activity.getResources().getColor(R.color.hotpink));
        }

        // An empty URL list hides the grid. Otherwise a new grid adapter is built over that list
        // and attached, replacing whatever the recycled row held.
        if (entity.getUrllist().size() == 0) {
            holder.gridLayout.setVisibility(View.GONE);
        } else {
            holder.gridLayout.setVisibility(View.VISIBLE);
            NineGridImageAdapter gridImageAdapter = new NineGridImageAdapter(activity, entity.getUrllist());
            holder.gridLayout.setAdapter(gridImageAdapter);
        }
        return convertView;
    }

    private static final class ArticleViewHolder {
        public ImageView headImage;
        public TextView nickText;
        public TextView roleText;
        public TextView replyText;
        public TextView dateText;
        public TextView addrText;
        public TextView shareText;
        public ImageView moreImage;
        public TextView followText;
        public TextView contentText;
        public NineGridlayout gridLayout;
        public ImageView commentImage;
        public ImageView zanImage;
    }

    /**
     * Feeds the nine-grid layout a list of image URLs. getCount and getItem return 0 and null when
     * the list is null, but getUrl does not check.
     */
    private class NineGridImageAdapter extends com.w4lle.library.b {
        private List<String> urls;

        public NineGridImageAdapter(
                Context context,
                List<String> urls) {
            super(context, urls);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public String getUrl(int position) {
            return urls.get(position);
        }

        @Override
        public Object getItem(int position) {
            return urls == null ? null : urls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView) {
            // A new ImageView is created for each cell, and convertView is ignored. The grey
            // background shows until the loader fills the image.
            ImageView iv = new ImageView(b);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(Color.parseColor("#f5f5f5"));
            ImageLoader.getInstance().displayImage(getUrl(position), iv, ImageOptions.launcherOptions);
            return iv;
        }
    }
}
