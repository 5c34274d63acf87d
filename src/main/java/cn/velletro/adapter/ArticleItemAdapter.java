/*
 * Binds a list of article entities to feed rows, reusing each row's views through a holder stored
 * as the row view's tag. getView picks one of five image containers by how many image URLs an
 * article has and hides the other four. It tags the tappable image views with a Bundle of row
 * position and image index, and onClick reads that Bundle back to open ShowImagesActivity on the
 * same article's URL list. The entity list is shared state: updateEntities, setData and addData
 * replace or extend it, refreshZan edits one entry in place, and each change ends with
 * notifyDataSetChanged so visible rows are rebound.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.event.TypeValuePair;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.CommonUtil;
import cn.velletro.view.WrapHeightGridView;

import com.bumptech.glide.Glide;
import com.w4lle.library.NineGridlayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The adapter registers itself as the click listener of every fixed image view, so a single
 * onClick serves all rows and tells them apart only by the Bundle tag on the tapped view.
 */
public class ArticleItemAdapter extends BaseAdapter implements View.OnClickListener {

    BaseActivity activity;
    /**
     * Kept by reference, not copied, so addData appends to whichever list the caller passed in or
     * set last.
     */
    private List<ArticleItemEntity> entities;
    //当前登录用户userId
    long currentUserId ;
    Animation animation;
    public ArticleItemAdapter(List<ArticleItemEntity> entities, BaseActivity activity) {
        this.entities = entities;
        this.activity = activity;
    }

    /**
     * Replaces the backing list with the caller's list and redraws; a null list makes getCount
     * report zero rows.
     */
    public void updateEntities(List<ArticleItemEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored with no redraw; otherwise the items are appended to the
     * current list, which must therefore already be non-null and modifiable.
     */
    public void addData(List<ArticleItemEntity> list) {
        if (list != null && list.size() > 0) {
            entities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Same effect as updateEntities: swap the list, then redraw.
     */
    public void setData(List<ArticleItemEntity> list) {
        this.entities = list;
        notifyDataSetChanged();
    }

    /**
     * 刷新点赞数量、评论数
     */
    public void refreshZan(int positon, TypeValuePair typeValuePair) {
        // Type 1 adds the value to the comment count; type 2 adds it to the like count and sets
        // izan to 1 for a positive value or 0 for a negative one, leaving izan as is for zero.
        // Example: zanCount 5, izan 0, value +1 gives izan 1 and zanCount 6; a later -1 gives izan
        // 0 and zanCount 5. Any other type leaves the entity unchanged but still redraws.
        if (entities != null) {
            int zanCount = typeValuePair.getValue();
            // The entity is removed and put back at the same index, so list order is kept; an
            // index outside the list fails at remove before any count changes.
            ArticleItemEntity entity = entities.remove(positon);
            switch (typeValuePair.getType()) {
                case 1:
                    entity.setCommentCount(entity.getCommentCount() + zanCount);
                    break;
                case 2:
                    if (zanCount > 0) {
                        entity.setIzan(1);
                    } else if (zanCount < 0) {
                        entity.setIzan(0);
                    }
                    entity.setZanCount(entity.getZanCount() + zanCount);
                    break;
            }
            entities.add(positon, entity);
            notifyDataSetChanged();
            Log.e("ArticleItemAdapter","adapter里刷新了数量");
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public ArticleItemEntity getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are article ids rather than positions, so an article keeps its id when items are
        // inserted above it.
        return entities.get(position).getArticleId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ArticleViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; the holder caches every child
        // lookup so a rebind skips findViewById.
        if (convertView == null) {
            holder = new ArticleViewHolder();
            // With a null parent the root's XML layout attributes are not applied when inflating.
            view = LayoutInflater.from(activity).inflate(R.layout.item_role, null);
            holder.nineGridLayout = (NineGridlayout) view.findViewById(R.id.iv_ngrid_layout);


            holder.headImage = (CircleImageView) view.findViewById(R.id.head_img);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.role = (TextView) view.findViewById(R.id.role);
            holder.date = (TextView) view.findViewById(R.id.date);
            holder.address = (TextView) view.findViewById(R.id.addr);
            holder.followButton = (TextView) view.findViewById(R.id.guanzhu);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.commentImage = (ImageView) view.findViewById(R.id.comment_img);
            holder.commentSum = (TextView) view.findViewById(R.id.commentSum);
            holder.zanImage = (ImageView) view.findViewById(R.id.zan_img);
            holder.zanSum = (TextView) view.findViewById(R.id.zanSum);
            holder.goudaImage = (ImageView) view.findViewById(R.id.gouda_img);
            holder.zanLayout = (LinearLayout) view.findViewById(R.id.zan_lin);


            holder.shareCount = (TextView) view.findViewById(R.id.share_count);

            holder.rootLayout = (ViewGroup) view;
            holder.shareLayout = (ViewGroup) view.findViewById(R.id.id_layout_share);
            holder.commentLayout = (ViewGroup) view.findViewById(R.id.id_layout_comment);
            holder.singleImage = (ImageView) view.findViewById(R.id.id_iv_single);
            holder.firstImage = (ImageView) view.findViewById(R.id.id_iv_first);
            holder.secondImage = (ImageView) view.findViewById(R.id.id_iv_second);
            holder.thirdImage = (ImageView) view.findViewById(R.id.id_iv_third);
            holder.threeImagesLayout = (ViewGroup) view.findViewById(R.id.id_layout_three_images);
            holder.fiveImageFirst = (ImageView) view.findViewById(R.id.id_iv_five_images_first);
            holder.fiveImageSecond = (ImageView) view.findViewById(R.id.id_iv_five_images_second);
            holder.fiveImageThird = (ImageView) view.findViewById(R.id.id_iv_five_images_third);
            holder.fiveImageForth = (ImageView) view.findViewById(R.id.id_iv_five_images_forth);
            holder.fiveImageFifth = (ImageView) view.findViewById(R.id.id_iv_five_images_fifth);
            holder.fiveImagesLayout = (ViewGroup) view.findViewById(R.id.id_layout_five_images);
            holder.imagesGrid = (WrapHeightGridView) view.findViewById(R.id.id_gridview_images);
            holder.rewardLayout = (LinearLayout) view.findViewById(R.id.reward);
            holder.distance = (ViewGroup) view.findViewById(R.id.distance);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ArticleViewHolder) view.getTag();
        }
        // From here on each shown field is set again for this position, because a recycled view
        // still carries the previous article's content.
        final ArticleItemEntity entity = entities.get(position);

        // getUrllist must not be null; its size alone selects which image container is used.
        final List<String> mImages = entity.getUrllist();

        int imagesSize = mImages.size();
        // Containers by count: 1 uses singleImage, 3 the three-image row, 2 or 4 the grid, 5 the
        // five-image layout, and 6 or more the nine-grid; each branch hides the other four so a
        // recycled row never shows two at once.
        if (imagesSize > 0) {
            if (imagesSize == 1) {
                holder.singleImage.setVisibility(View.VISIBLE);
                holder.threeImagesLayout.setVisibility(View.GONE);
                holder.nineGridLayout.setVisibility(View.GONE);
                holder.fiveImagesLayout.setVisibility(View.GONE);
                holder.imagesGrid.setVisibility(View.GONE);


                Glide.with(activity).load(mImages.get(0)).into(holder.singleImage);
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putInt("position", position);
                // This Bundle under tag_image_grid_item is what onClick reads: index is the
                // image's place in the URL list and position is the row.
                holder.singleImage.setTag(R.id.tag_image_grid_item, bundle);
            } else if (imagesSize == 3) {
                holder.threeImagesLayout.setVisibility(View.VISIBLE);
                holder.nineGridLayout.setVisibility(View.GONE);
                holder.fiveImagesLayout.setVisibility(View.GONE);
                holder.imagesGrid.setVisibility(View.GONE);
                holder.singleImage.setVisibility(View.GONE);


                Glide.with(activity).load(mImages.get(0)).into(holder.firstImage);
                Glide.with(activity).load(mImages.get(1)).into(holder.secondImage);
                Glide.with(activity).load(mImages.get(2)).into(holder.thirdImage);

                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putInt("position", position);
                holder.firstImage.setTag(R.id.tag_image_grid_item, bundle);

                Bundle bundle2 = new Bundle();
                bundle2.putInt("index", 1);
                bundle2.putInt("position", position);
                holder.secondImage.setTag(R.id.tag_image_grid_item, bundle2);

                Bundle bundle3 = new Bundle();
                bundle3.putInt("index", 2);
                bundle3.putInt("position", position);
                holder.thirdImage.setTag(R.id.tag_image_grid_item, bundle3);

            } else if (imagesSize == 2 || imagesSize == 4) {
                holder.imagesGrid.setVisibility(View.VISIBLE);
                holder.nineGridLayout.setVisibility(View.GONE);
                holder.singleImage.setVisibility(View.GONE);
                holder.threeImagesLayout.setVisibility(View.GONE);
                holder.fiveImagesLayout.setVisibility(View.GONE);


                // A new GridImageAdapter is built on every bind; taps in this grid go through
                // ImageItemClickListener2 with this row's URL list instead of the Bundle tags.
                GridImageAdapter adapter2 = new GridImageAdapter(activity, mImages, holder.imagesGrid);
                holder.imagesGrid.setAdapter(adapter2);
                holder.imagesGrid.setOnItemClickListener(new ImageItemClickListener2(this, mImages));
            } else if (imagesSize == 5) {
                holder.fiveImagesLayout.setVisibility(View.VISIBLE);
                holder.imagesGrid.setVisibility(View.GONE);
                holder.nineGridLayout.setVisibility(View.GONE);
                holder.singleImage.setVisibility(View.GONE);
                holder.threeImagesLayout.setVisibility(View.GONE);


                Glide.with(activity).load(mImages.get(0)).into(holder.fiveImageFirst);
                Glide.with(activity).load(mImages.get(1)).into(holder.fiveImageSecond);
                Glide.with(activity).load(mImages.get(2)).into(holder.fiveImageThird);
                Glide.with(activity).load(mImages.get(3)).into(holder.fiveImageForth);
                Glide.with(activity).load(mImages.get(4)).into(holder.fiveImageFifth);

                Bundle bundle4 = new Bundle();
                bundle4.putInt("index", 0);
                bundle4.putInt("position", position);
                holder.fiveImageFirst.setTag(R.id.tag_image_grid_item, bundle4);


                Bundle bundle5 = new Bundle();
                bundle5.putInt("index", 1);
                bundle5.putInt("position", position);
                holder.fiveImageSecond.setTag(R.id.tag_image_grid_item, bundle5);


                Bundle bundle6 = new Bundle();
                bundle6.putInt("index", 2);
                bundle6.putInt("position", position);
                holder.fiveImageThird.setTag(R.id.tag_image_grid_item, bundle6);

                Bundle bundle7 = new Bundle();
                bundle7.putInt("index", 3);
                bundle7.putInt("position", position);
                holder.fiveImageForth.setTag(R.id.tag_image_grid_item, bundle7);


                Bundle bundle8 = new Bundle();
                bundle8.putInt("index", 4);
                bundle8.putInt("position", position);
                holder.fiveImageFifth.setTag(R.id.tag_image_grid_item, bundle8);

            } else if (imagesSize > 0) {

                // Reached only for 6 or more images, since 1 to 5 are handled above and 0 never
                // enters this block.
                holder.nineGridLayout.setVisibility(View.VISIBLE);
                holder.singleImage.setVisibility(View.GONE);
                holder.imagesGrid.setVisibility(View.GONE);
                holder.threeImagesLayout.setVisibility(View.GONE);
                holder.fiveImagesLayout.setVisibility(View.GONE);
                holder.nineGridLayout.setFitsSystemWindows(true);


                // This branch feeds the grid the article's thumbnail list rather than the URL list
                // the other branches load, and routes taps to ArticleImageClickListener with the
                // whole entity.
                NineGridImageAdapter adapter = new NineGridImageAdapter(activity, entity.getThumblist());
                holder.nineGridLayout.setAdapter(adapter);
                holder.nineGridLayout.setOnItemClickListerner(new ArticleImageClickListener(this, entity));

            }

        } else {
            // No images: all five containers are hidden.
            holder.singleImage.setVisibility(View.GONE);
            holder.threeImagesLayout.setVisibility(View.GONE);
            holder.nineGridLayout.setVisibility(View.GONE);
            holder.fiveImagesLayout.setVisibility(View.GONE);
            holder.imagesGrid.setVisibility(View.GONE);
        }


        // Listeners go on all nine fixed image views, hidden ones included; only views tagged
        // during this bind carry a Bundle for this row.
        holder.singleImage.setOnClickListener(ArticleItemAdapter.this);
        holder.firstImage.setOnClickListener(ArticleItemAdapter.this);
        holder.secondImage.setOnClickListener(ArticleItemAdapter.this);
        holder.thirdImage.setOnClickListener(ArticleItemAdapter.this);
        holder.fiveImageFirst.setOnClickListener(ArticleItemAdapter.this);
        holder.fiveImageSecond.setOnClickListener(ArticleItemAdapter.this);
        holder.fiveImageThird.setOnClickListener(ArticleItemAdapter.this);
        holder.fiveImageForth.setOnClickListener(ArticleItemAdapter.this);
        holder.fiveImageFifth.setOnClickListener(ArticleItemAdapter.this);

        // Read again on every bind; with no stored userId the default string gives 0, and a stored
        // value that is not a decimal long makes parseLong throw NumberFormatException.
        currentUserId = Long.parseLong(PreferenceUtils.getStringSharedPerference(activity,"userId","0"));

        //加载数据
        Glide.with(activity).load(entity.getUserface()).error(R.mipmap.ic_user_default).into(holder.headImage);
        holder.name.setText(entity.getNick());
        holder.role.setText(entity.getRole());
        holder.date.setText(CommonUtil.getCustomTimeString(entity.getCreateDate()));

        // 显示位置
        if (entity.getIshowloc() == 1) {
            // Shown only when ishowloc is 1, as city and area joined by one space; 0 clears the
            // text, and other values leave it unchanged.
            holder.address.setText(entity.getCity() + " " + entity.getArea());
        } else if (entity.getIshowloc() == 0) {
            holder.address.setText("");
        }

        // The distance block is hidden for every row of this list.
        holder.distance.setVisibility(View.GONE);
        // isFollow:1关注 0未关注
        if (entity.getUserfollow() == 0) {
            // Not followed: the attention label with the button selected; the followed case below
            // uses is_attention and unselects it, and other userfollow values change neither.
            holder.followButton.setText(activity.getResources().getString(R.string.attention));
            holder.followButton.setSelected(true);
        } else if (entity.getUserfollow() == 1) {
            holder.followButton.setText(activity.getResources().getString(R.string.is_attention));
            holder.followButton.setSelected(false);
        }


        if (TextUtils.isEmpty(entity.getContent())) {
            // Null or empty content hides the text view so it takes no space.
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(entity.getContent());
        }
        // Counts are concatenated into strings because setText with a bare int would treat it as a
        // string resource id.
        holder.commentSum.setText(entity.getCommentCount() + "");
        holder.zanSum.setText(entity.getZanCount() + "");

        holder.shareCount.setText("分享");

        holder.commentImage.setImageResource(R.mipmap.pinglun_2x);
        // izan 0 shows zan_2x and 1 shows zan_n; refreshZan only ever sets izan to one of these
        // two values.
        if (entity.getIzan()==0) {
            holder.zanImage.setImageResource(R.mipmap.zan_2x);
        }else if(entity.getIzan()==1){
            holder.zanImage.setImageResource(R.mipmap.zan_n);
        }

        // New listener objects are made on each bind so each holds this row's entity, and the
        // holder where passed, rather than those of a recycled row.
        holder.zanLayout.setOnClickListener(new CollectClickListener2(this, entity, holder));
        holder.followButton.setOnClickListener(new FollowClickListener4(this, entity, holder));
        holder.shareLayout.setOnClickListener(new ShareClickListener4(this, entity));
        holder.rewardLayout.setOnClickListener(new TipClickListener(this, entity));

        return view;
    }


    /**
     * One instance per inflated row, attached with setTag; being nested, its fields, the private
     * nineGridLayout included, are read directly by the adapter.
     */
    static final class ArticleViewHolder {
        public CircleImageView headImage;
        public TextView name;
        public TextView role;
        public TextView date;
        public TextView address;
        public TextView followButton;
        public TextView content;
        public ImageView extraImage;
        public ImageView commentImage;
        public ImageView zanImage;
        public ImageView goudaImage;
        public TextView extraText;
        TextView commentSum;
        TextView zanSum;
        public LinearLayout zanLayout;

        ViewGroup shareLayout;
        TextView shareCount;
        ViewGroup commentLayout;
        ViewGroup rootLayout;
        ViewGroup threeImagesLayout;
        ViewGroup fiveImagesLayout;
        ViewGroup distance;

        ImageView singleImage;
        ImageView firstImage;
        ImageView secondImage;
        ImageView thirdImage;
        ImageView fiveImageFirst;
        ImageView fiveImageSecond;
        ImageView fiveImageThird;
        ImageView fiveImageForth;
        ImageView fiveImageFifth;

        WrapHeightGridView imagesGrid;
        public LinearLayout rewardLayout;
        private NineGridlayout nineGridLayout;

        private ArticleViewHolder() {
        }
    }

    @Override
    public void onClick(View view) {
        // The Bundle was attached in getView; position selects the article and index the image to
        // start on.
        Bundle bundle = (Bundle) view.getTag(R.id.tag_image_grid_item);
        int position = bundle.getInt("position");
        int index = bundle.getInt("index");
        Log.e("onclick", "position = " + bundle.getInt("position"));
        Log.e("onclick", "index = " + bundle.getInt("index"));

        // On API 21 and above the tapped view gets the transition name img, matching the name
        // paired with it in the Pair passed to ShowImagesActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            view.setTransitionName("img");
        }
        ShowImagesActivity.startShowImagesActivity(activity, entities.get(position).getUrllist(), index,
                Pair.create(view, "img"));
    }

    /**
     * Feeds the nine-grid its thumbnail URLs; getCount and getItem treat a null list as empty or
     * absent.
     */
    private class NineGridImageAdapter extends com.w4lle.library.b {
        private List<String> urls;

        public NineGridImageAdapter(Context context, List<String> urls) {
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
            // A new center-cropped ImageView is created on every call and convertView is ignored,
            // so no cell view is reused.
            ImageView iv = new ImageView(b);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(b).load(getUrl(position)).into(iv);
            return iv;
        }
    }


}
