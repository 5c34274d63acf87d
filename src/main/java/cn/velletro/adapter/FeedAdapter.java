/*
 * getView binds one entity into a cached ViewHolder and shows either a single image or the
 * nine-cell grid, depending on the URL count. It then attaches fresh click listeners that capture
 * the entity, the holder and the position. Those listeners reach back into the adapter's activity,
 * its registered callbacks and playLikeAnimation. setData and updateEntities replace the list,
 * addData appends to it, and refreshZan patches one entry; each of them ends in
 * notifyDataSetChanged so the list redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.ALLList;
import cn.velletro.event.TypeValuePair;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.PreferenceUtils;

import com.bumptech.glide.Glide;
import com.w4lle.library.NineGridlayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 信息流列表适配器
 * 视频、Gif、图文条目共用同一个布局
 */
public class FeedAdapter extends BaseAdapter{

    /**
     * Held by reference and never copied, so addData and refreshZan change whatever list was last
     * passed in. A null list gives a count of zero, but getItem and getView need a real list.
     */
    private List<ALLList> entities;

    /**
     * Context for inflation and Glide loads, and the host from which the listeners start
     * activities and popups.
     */
    BaseActivity activity;

    /**
     * Optional row-tap callbacks read by FeedMediaClickListener; a callback left null makes that
     * kind of tap do nothing.
     */
    OnPicItemClickListener picClickListener;

    OnGifItemClickListener gifClickListener;

    OnVideoItemClickListener videoClickListener;

    /**
     * Refreshed from preferences on every getView. It stays 0 until the first row has been bound.
     */
    long currentUserId;

    public FeedAdapter(List<ALLList> entities,BaseActivity activity) {
        this.entities = entities;
        this.activity = activity;
    }

    /**
     * Has the same effect as setData: both swap the reference and redraw.
     */
    public void updateEntities(List<ALLList> entities){
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setOnGifItemClickListener(OnGifItemClickListener clickListener) {
        this.gifClickListener = clickListener;
    }

    public void setOnPicItemClickListener(OnPicItemClickListener clickListener) {
        this.picClickListener = clickListener;
    }

    public void setOnVideoItemClickListener(OnVideoItemClickListener videoClickListener){
        this.videoClickListener = videoClickListener;
    }

    /**
     * Null or empty input is ignored and does not trigger a redraw. Otherwise the rows are
     * appended to the current list, which must be mutable.
     */
    public void addData(List<ALLList> dataList) {
        if (dataList != null && dataList.size() > 0) {
            entities.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void setData(List<ALLList> dataList) {
        entities = dataList;
        notifyDataSetChanged();
    }

    /**
     * Applies a counter change made elsewhere to one row. Pair type 0 adds the value to the share
     * count and type 1 adds it to the comment count. Type 2 adds it to the like count, setting the
     * flag when the value is positive and clearing it when negative. Other types change nothing.
     * Example: a count of 5 with pair (2, -1) gives flag 0 and count 4.
     */
    public void refreshZan(int position, TypeValuePair pair) {
        if (entities != null) {
            int num = pair.getValue();
            // Removing the entry and inserting it again at the same index keeps the order. The
            // position must be inside the list, or remove throws.
            ALLList entiy = entities.remove(position);
            switch (pair.getType()) {
                case 0:
                    entiy.setCountShare(entiy.getCountShare() + num);
                    break;
                case 1:
                    entiy.setCountComment(num + entiy.getCountComment());
                    break;
                case 2:
                    if (num > 0) {
                        entiy.setIsLike(1);
                    } else if (num < 0) {
                        entiy.setIsLike(0);
                    }
                    entiy.setCountLike(entiy.getCountLike() + num);
                    break;
            }
            entities.add(position, entiy);
            notifyDataSetChanged();
            Log.e("refreshZan", "adapter里刷新了数量");
        }
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public ALLList getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift whenever items are added or replaced.
        return position;
    }
    /**
     * The type argument is ignored, so any recycled row fits any entity.
     */
    private int getLayoutResId(int type) {
        return R.layout.item_list_video;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ALLList entity = entities.get(position);
        final int type = entity.getType();
        ViewHolder holder;
        // A new row looks up every child view once and stores them in a ViewHolder tag; recycled
        // rows reuse that holder.
        if (convertView == null) {
            holder  = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(getLayoutResId(type), null);
                holder.nineGridLayout = (NineGridlayout) convertView.findViewById(R.id.iv_ngrid_layout);
                holder.headImage = (CircleImageView) convertView.findViewById(R.id.head_img);
                holder.userNameText = (TextView) convertView.findViewById(R.id.name);
                holder.roleText = (TextView) convertView.findViewById(R.id.role);
                holder.dateText = (TextView) convertView.findViewById(R.id.date);
                holder.contentText = (TextView) convertView.findViewById(R.id.content);
                holder.commentImage = (ImageView) convertView.findViewById(R.id.comment_img);
                holder.commentCountText = (TextView) convertView.findViewById(R.id.commentSum);
                holder.likeImage = (ImageView) convertView.findViewById(R.id.zan_img);
                holder.likeCountText = (TextView) convertView.findViewById(R.id.zanSum);
                holder.goudaImage=(ImageView)convertView.findViewById(R.id.gouda_img);
                holder.likeLayout = (LinearLayout) convertView.findViewById(R.id.zan_lin);
                holder.rootView = (ViewGroup) convertView;
                holder.shareLayout = (ViewGroup) convertView.findViewById(R.id.id_layout_share);
                holder.commentLayout = (ViewGroup) convertView.findViewById(R.id.id_layout_comment);
                holder.singleImage = (ImageView) convertView.findViewById(R.id.id_iv_single);
                holder.videoStartIcon = (ImageView) convertView.findViewById(R.id.iv_video_start);
                holder.rewardLayout = (LinearLayout) convertView.findViewById(R.id.reward);
                holder.vipIcon = (ImageView) convertView.findViewById(R.id.iv_vip_icon);
                holder.shareCountText = (TextView) convertView.findViewById(R.id.share_count);
                holder.cityText = (TextView) convertView.findViewById(R.id.city);
                holder.cpText = (TextView) convertView.findViewById(R.id.cp);


            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
            List<String> ngridUrl = entity.getImgUrl();
            int count = ngridUrl == null ? 0 : ngridUrl.size();
            // Both media views are hidden first, because a recycled row may still show the
            // previous entity's image or grid.
            hideMediaViews(holder);
        // Exactly one URL uses the plain image. Zero URLs, or two or more, use the grid; zero
        // gives an empty grid.
        if(count == 1){
            holder.singleImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(ngridUrl.get(0)).error(R.mipmap.default_head_n).into(holder.singleImage);
            // The tag carries index 0 and the row position for FeedItemClickListener, which opens
            // the viewer at that index.
            Bundle singleBundle = new Bundle();
            singleBundle.putInt("index", 0);
            singleBundle.putInt("position", position);
            holder.singleImage.setTag(R.id.tag_image_grid_item, singleBundle);

        }else {
            holder.nineGridLayout.setVisibility(View.VISIBLE);
            holder.nineGridLayout.setFitsSystemWindows(true);
            // A new grid adapter and click listener are built on every bind, so they refer to this
            // entity rather than one from an earlier use of the row.
            ImagePagerAdapter adapter = new ImagePagerAdapter(activity, entity.getImgUrl());
            holder.nineGridLayout.setAdapter(adapter);
            holder.nineGridLayout.setOnItemClickListerner(new FeedImageClickListener(this, entity));
        }

        // 1 为视频
        if (type == 1) {
            holder.videoStartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoStartIcon.setVisibility(View.GONE);
        }

        // These listeners are attached again on every bind for the same reason; otherwise a
        // recycled row would act on an old entity.
        holder.singleImage.setOnClickListener(new FeedItemClickListener(this, type, entity));
        String cityStrTemp = entity.getCity();
        // A null city shows as empty. Otherwise every 市 character is removed, so 北京市 becomes 北京.
        holder.cityText.setText(cityStrTemp == null ? "" : cityStrTemp.replace("市",""));
        holder.cpText.setText(entity.getCp());

        holder.userNameText.setVisibility(View.VISIBLE);
        holder.userNameText.setText(entity.getUserNick());
        holder.roleText.setVisibility(View.VISIBLE);
        holder.roleText.setText(entity.getRole());
            holder.rewardLayout.setVisibility(View.VISIBLE);

        holder.dateText.setText(DateFormatUtils.getFriendlyTime(entity.getCreateDate()));
        // The user id is stored as a string preference with default "0" and is parsed with
        // Long.parseLong, which throws on a non-numeric value.
        currentUserId = Long.parseLong(PreferenceUtils.getStringSharedPerference(activity,"userId","0"));
        Glide.with(activity).load(entity.getUserFace()).error(R.mipmap.default_head_n).into(holder.headImage);

        if (TextUtils.isEmpty(entity.getTitle())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(entity.getTitle());
        }

        holder.commentImage.setImageResource(R.mipmap.pinglun_2x);
        // Flag 0 shows zan_2x and flag 1 shows zan_n. The like listener and the response handlers
        // draw the same pair for the same states. Any other value leaves the recycled row's
        // previous icon.
        if(entity.getIsLike()==0){
            holder.likeImage.setImageResource(R.mipmap.zan_2x);
        }else if(entity.getIsLike()==1){
            holder.likeImage.setImageResource(R.mipmap.zan_n);
        }
        holder.commentCountText.setText(""+entity.getCountComment());
        holder.likeCountText.setText(""+entity.getCountLike());
        holder.shareCountText.setText(""+entity.getCountShare());
        int vip=entity.isApprove();
        if (vip==0){
            holder.vipIcon.setImageResource(R.mipmap.ic_vip_default);
        }else if (vip==1){
            holder.vipIcon.setImageResource(R.mipmap.ic_vip_highlight);
        }

        // The like listener gets the holder so it can redraw this row before the server replies.
        holder.likeLayout.setOnClickListener(new FeedLikeClickListener(this, entity, holder, type));

        holder.rootView.setOnClickListener(new FeedMediaClickListener(this, type, holder, entity, position));

        holder.shareLayout.setOnClickListener(new FeedShareClickListener(this, type, entity));

        holder.rewardLayout.setOnClickListener(new FeedRewardClickListener(this, entity));

        return convertView;
    }

    /**
     * Only the grid view is null-checked; the single image must be present in the layout.
     */
    private void hideMediaViews(ViewHolder holder) {
        if (holder.nineGridLayout != null) {
            holder.nineGridLayout.setVisibility(View.GONE);
        }
        holder.singleImage.setVisibility(View.GONE);
    }

    /**赞*/
    void playLikeAnimation(ImageView likeImage) {
        // Reads the icon's top-left corner in screen coordinates and passes x and y to
        // AnimationUtils2.startLikeAnim.
        int[] location = new int[2];
        likeImage.getLocationOnScreen(location);
        AnimationUtils2.startLikeAnim(activity, location[0], location[1], null);
    }


    /**
     * Caches a row's child views once per inflated row. getView stores it as the row's tag, and
     * the like and media listeners keep a reference to redraw or pass on its views.
     */
    static final class ViewHolder {
        ImageView commentImage;
        ImageView likeImage;
        ImageView goudaImage;
        ImageView playIcon;
        TextView likeCountText;
        TextView commentCountText;
        TextView shareCountText;
        LinearLayout likeLayout;
        ViewGroup rootView;
        NineGridlayout nineGridLayout;
        CircleImageView headImage;
        TextView userNameText;
        TextView dateText;
        TextView roleText;
        TextView contentText;
        TextView cpText;
        TextView cityText;
        TextView countText;
        ViewGroup shareLayout;
        ViewGroup commentLayout;
        ImageView singleImage;
        ImageView videoStartIcon;
        LinearLayout rewardLayout;
        ImageView vipIcon;
    }

    /**
     * Supplies the nine-cell grid: the count and the items come from the URL list, and a null list
     * gives zero cells.
     */
    private class ImagePagerAdapter extends com.w4lle.library.b {
        private List<String> urls;

        public ImagePagerAdapter(Context context, List<String> urls) {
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
        public Object getItem(int i) {
            return urls == null ? null : urls.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view) {
            // Every call builds a new center-cropped ImageView that Glide loads, using the default
            // head image on error; the view passed in is not reused.
            ImageView iv = new ImageView(activity);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(getUrl(i)).error(R.mipmap.default_head_n).into(iv);
            return iv;
        }
    }

    /**
     * Callback for tapping an image-text row. It receives the row view, entity type, id and
     * position.
     */
    public interface OnPicItemClickListener {
        void onClick(View view, int type, long id, int position);
    }
    public interface OnGifItemClickListener {
        void onClick(View view, int type, long id, int position, String url);
    }
    public interface OnVideoItemClickListener {
        void onClick(View view, long id, int position, String url, String imgUrl);
    }



}
