/*
 * Backs a list of ArticleEntity rows, each showing date, content, comment and zan counts, and a
 * nine-image grid. getView inflates personal_item once per new row and keeps its children in a
 * PersonalViewHolder tag. Each bind gives the grid a new ImageUrlAdapter and an
 * ImageClickListener2, which opens the image viewer from the hosting BaseActivity. addData appends
 * a page of results to the current list, while setData swaps the list out; both trigger a redraw.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.ArticleEntity;
import cn.velletro.util.ImageOptions;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.w4lle.library.NineGridlayout;

import java.util.List;

public class PersonalArticleAdapter extends BaseAdapter {
    /**
     * addData appends into this list in place, so it must be modifiable; a fixed-size or
     * unmodifiable list throws on addAll.
     */
    private List<ArticleEntity> entities;
    BaseActivity activity;

    public PersonalArticleAdapter(List<ArticleEntity> entities, BaseActivity activity) {
        this.entities = entities;
        this.activity = activity;
    }

    public void addData(List<ArticleEntity> datas) {
        // Null or empty pages are skipped, so no redraw happens. For example, 10 rows plus a page
        // of 5 give 15 rows and a single notifyDataSetChanged.
        if (datas != null && datas.size() > 0) {
            entities.addAll(entities.size(), datas);
            notifyDataSetChanged();
        }
    }

    public void setData(List<ArticleEntity> datas) {
        // Replaces the reference without copying, so later addData calls append into the caller's
        // list.
        entities = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public ArticleEntity getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonalViewHolder holder;
        if (convertView == null) {
            holder = new PersonalViewHolder();

            // With a null parent, layout parameters on personal_item's root are not applied, and
            // the ListView gives the row default ones.
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.personal_item, null);
            holder.gridLayout = (NineGridlayout) convertView.findViewById(R.id.iv_ngrid_layout);

            holder.tvDate = (TextView) convertView.findViewById(R.id.date);
            holder.tvContent = (TextView) convertView.findViewById(R.id.content);
            holder.ivComment = (ImageView) convertView
                    .findViewById(R.id.comment_img);
            holder.tvCommentCount = (TextView) convertView
                    .findViewById(R.id.commentSum);
            holder.ivZan = (ImageView) convertView.findViewById(R.id.zan_img);
            holder.tvZanCount = (TextView) convertView
                    .findViewById(R.id.zanSum);
            convertView.setTag(holder);
        } else {
            holder = (PersonalViewHolder) convertView.getTag();
        }

        ArticleEntity entity = entities.get(position);
        // An empty URL list hides the grid. getUrllist must not return null, since size() is
        // called on it.
        if (entity.getUrllist().size() == 0) {
            holder.gridLayout.setVisibility(View.GONE);
        } else {
            holder.gridLayout.setVisibility(View.VISIBLE);
            // A fresh ImageUrlAdapter on every bind makes the grid show this entity's URLs and not
            // those of the recycled row.
            ImageUrlAdapter adapter = new ImageUrlAdapter(activity, entity.getUrllist());
            holder.gridLayout.setAdapter(adapter);
            holder.gridLayout.setOnItemClickListerner(new ImageClickListener2(this, entity));

        }
        holder.tvDate.setText(entity.getCreateDate());

        holder.ivComment.setImageResource(R.mipmap.pinglun_2x);
        holder.tvCommentCount.setText("" + entity.getCommentCount());
        // Only 0 and 1 set the zan icon; other values keep whatever icon the recycled row had.
        if (entity.getIszan() == 0) {
            holder.ivZan.setImageResource(R.mipmap.zan_2x);
        } else if (entity.getIszan() == 1) {
            holder.ivZan.setImageResource(R.mipmap.zan_n);
        }
        holder.tvZanCount.setText("" + entity.getZanCount());
        // Null or empty content clears the text explicitly, so a recycled row does not keep the
        // previous entry's content.
        if (!TextUtils.isEmpty(entity.getContent())) {
            holder.tvContent.setText(entity.getContent());
        } else {
            holder.tvContent.setText("");
        }
        return convertView;
    }

    /**
     * Grid cell adapter over the library base class. It keeps its own reference to the URL list,
     * so getCount, getUrl and getItem read it directly.
     */
    private class ImageUrlAdapter extends com.w4lle.library.b {
        private List<String> urls;

        public ImageUrlAdapter(Context context, List<String> imageUrlList) {
            super(context, imageUrlList);
            urls = imageUrlList;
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
            ImageView iv;
            // Recycled cells are reused as ImageViews, which holds because this method only ever
            // creates ImageViews.
            if (convertView == null) {
                // b is the Context held by the library base adapter
                iv = new ImageView(b);
            } else {
                iv = (ImageView) convertView;
            }
            // Scale type, transition name and background are applied to new and recycled cells
            // alike, so no cell keeps stale settings.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Transition names exist only from Lollipop on. "img" pairs with the
                // shared-element name that ImageClickListener2 passes to ShowImagesActivity.
                iv.setTransitionName("img");
            }
            iv.setBackgroundColor(Color.parseColor("#f5f5f5"));
            // ImageLoader is a single shared instance; each cell is loaded with the
            // launcherOptions display settings.
            ImageLoader.getInstance().displayImage(getUrl(position), iv, ImageOptions.launcherOptions);
            return iv;
        }
    }


    /**
     * Caches the child views of one personal_item row so that recycled rows skip findViewById.
     */
    private static final class PersonalViewHolder {
        public TextView tvDate;
        public NineGridlayout gridLayout;
        public ImageView ivComment;
        public TextView tvCommentCount;
        public ImageView ivZan;
        public TextView tvZanCount;
        public TextView tvContent;
    }
}
