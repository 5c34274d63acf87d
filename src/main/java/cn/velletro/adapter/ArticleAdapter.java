/*
 * Backs a ListView of article posts: getView inflates one row per recycled view, keeps its child
 * views in an ArticleViewHolder stored as the view's tag, and fills them from the
 * ArticleItemEntity at that position. Each bind attaches new listener objects that hold this
 * adapter and the row's entity, so a click changes that entity in place and reaches activity and
 * loveAnimation through package access. updateEntities swaps in a new list, and clearEntity
 * empties the list it is given; both redraw through notifyDataSetChanged.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.ImageOptions;
import cn.velletro.util.PreferenceUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.w4lle.library.NineGridlayout;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {

    /**
     * A null list makes getCount report zero rows.
     */
    private List<ArticleItemEntity> entities;
    /**
     * Package-private so the click listeners can use it for resources, toasts and starting
     * screens.
     */
    Activity activity;
    /**
     * Never set here; ZanClickListener loads it again on every like tap.
     */
    Animation loveAnimation;

    /**
     * One holder per inflated row view, so findViewById runs once per row view rather than on
     * every bind.
     */
    private static final class ArticleViewHolder{

        public TextView roleView;
        public ImageView headImage;
        public TextView nameView;
        public TextView dateView;
        public TextView addrView;
        public TextView contentView;
        public TextView followView;
        public NineGridlayout imageGrid;
        public ImageView commentIcon;
        public TextView commentCountView;
        public ImageView zanIcon;
        public TextView zanCountView;
        public ImageView goudaIcon;
        public TextView goudaView;
        public LinearLayout goudaLayout;
        public LinearLayout zanLayout;
    }

    public ArticleAdapter(List<ArticleItemEntity> entities , Activity activity){
        this.entities = entities;
        this.activity = activity;
    }
    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show on
     * the next redraw.
     */
    public void updateEntities(List<ArticleItemEntity> entities){
        this.entities = entities;
        this.notifyDataSetChanged();
    }
    /**
     * Clears the argument in place, which empties the rows only when it is the same list the
     * adapter holds; a null or empty list skips the redraw.
     */
    public void clearEntity(List<ArticleItemEntity> entities){
        if (entities != null && entities.size()>0) {
            entities.clear();
            this.notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public ArticleItemEntity getItem(int i) {
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ArticleViewHolder viewHolder = null;
        if (view == null) {

            viewHolder = new ArticleViewHolder();
            // Inflated with no parent, so layout_ attributes on the row's root in XML are not
            // applied.
            view = LayoutInflater.from(activity).inflate(R.layout.item_search, null);

            viewHolder.roleView = (TextView) view
                    .findViewById(R.id.role);
            viewHolder.headImage = (ImageView) view.findViewById(R.id.head_img);
            viewHolder.nameView = (TextView) view.findViewById(R.id.name);
            viewHolder.followView = (TextView) view.findViewById(R.id.guanzhu);
            viewHolder.dateView = (TextView) view
                    .findViewById(R.id.date);
            viewHolder.addrView = (TextView) view
                    .findViewById(R.id.addr);
            viewHolder.contentView = (TextView) view.findViewById(R.id.content);
            viewHolder.imageGrid = (NineGridlayout) view.findViewById(R.id.iv_ngrid_layout);
            viewHolder.commentIcon = (ImageView) view.findViewById(R.id.comment_img);
            viewHolder.commentCountView = (TextView) view.findViewById(R.id.commentSum);
            viewHolder.zanIcon = (ImageView) view.findViewById(R.id.zan_img);
            viewHolder.zanCountView = (TextView) view.findViewById(R.id.zanSum);
            viewHolder.goudaIcon = (ImageView) view.findViewById(R.id.gouda_img);
            viewHolder.goudaView = (TextView) view.findViewById(R.id.gouda);
            viewHolder.goudaLayout = (LinearLayout) view.findViewById(R.id.gouda_lin);
            viewHolder.zanLayout = (LinearLayout) view.findViewById(R.id.zan_lin);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ArticleViewHolder) view.getTag();
        }

        ArticleItemEntity entity = entities.get(i);

        // The viewer's id is read on every bind, and 0 is used when none is stored; it goes to the
        // chat and follow listeners to compare with the author.
        long userId = Long.parseLong(PreferenceUtils.getStringSharedPerference(activity,"userId","0"));
        viewHolder.dateView.setText(entity.getCreateDate());
        viewHolder.roleView.setText(entity.getRole());
        // The location shows only when ishowloc is 1; otherwise a single space overwrites text
        // left by a recycled row.
        if(entity.getIshowloc() == 1 ){
            viewHolder.addrView.setText(entity.getCity() + " " + entity.getArea());
        } else {
            viewHolder.addrView.setText(" ");
        }
        viewHolder.contentView.setText(entity.getContent());

        // An empty URL list hides the grid; otherwise a new ImageGridAdapter is built for this
        // entity on each bind.
        if(entity.getUrllist().size() == 0){
            viewHolder.imageGrid.setVisibility(View.GONE);
        } else {
            viewHolder.imageGrid.setVisibility(View.VISIBLE);

            ImageGridAdapter gridAdapter = new ImageGridAdapter(activity, entity.getUrllist());

            viewHolder.imageGrid.setAdapter(gridAdapter);

            viewHolder.imageGrid.setOnItemClickListerner(new ImageItemClickListener(this, entity));
        }
        viewHolder.commentIcon.setImageResource(R.mipmap.pinglun_2x);
        viewHolder.commentCountView.setText(entity.getCommentCount()+"");

        // izan 0 shows the unliked icon and 1 the liked one; any other value keeps the icon from
        // the recycled row.
        if(entity.getIzan() == 0){
            viewHolder.zanIcon.setImageResource(R.mipmap.zan_2x);

        } else if(entity.getIzan() == 1){
            viewHolder.zanIcon.setImageResource(R.mipmap.zan_n);
        }
        viewHolder.zanCountView.setText(entity.getZanCount()+"");
        viewHolder.goudaIcon.setImageResource(R.mipmap.gouda_2x);
        viewHolder.goudaView.setText(activity.getResources().getString(R.string.gouda));
        // Cancelling first stops a pending load for the row's previous item from landing in this
        // recycled ImageView.
        if (entity.getUserface() != null){
            ImageLoader.getInstance().displayImage(entity.getUserface(), viewHolder.headImage);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.headImage);
            viewHolder.headImage.setImageDrawable(null);
        }
        viewHolder.nameView.setText(entity.getNick());

        // userfollow 0 gives the black "attention" label and 1 the hotpink "is attention" label;
        // other values keep the recycled text.
        if (entity.getUserfollow() == 0){
            viewHolder.followView.setText(activity.getResources().getString(R.string.attention));
            viewHolder.followView.setTextColor(activity.getResources().getColor(R.color.black));
        } else if (entity.getUserfollow() == 1){
            viewHolder.followView.setText(activity.getResources().getString(R.string.is_attention));
            viewHolder.followView.setTextColor(activity.getResources().getColor(R.color.hotpink));
        }

        // New listeners on every bind capture this row's entity, so a recycled view acts on the
        // item it now shows.
        viewHolder.zanLayout.setOnClickListener(new ZanClickListener(this, entity));


        viewHolder.goudaLayout.setOnClickListener(new ChatClickListener(this, userId, entity));

        viewHolder.followView.setOnClickListener(new FollowClickListener(this, userId, entity));

        return view;
    }

    /**
     * Supplies one cell per URL to the row's nine-grid, keeping its own reference to the list for
     * counts and lookups.
     */
    private class ImageGridAdapter extends com.w4lle.library.b{
        private List<String> urls;

        public ImageGridAdapter(Context context, List<String> urls) {
            super(context, urls);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls == null? 0 : urls.size();
        }

        @Override
        public String getUrl(int i) {
            return urls.get(i);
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
        public View getView(int position, View view) {

            // A cell passed in is reused, otherwise a new ImageView is made; scale type and
            // background are set on every call either way.
            if (view == null) {
                view = new ImageView(activity);
            }
            ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ImageView) view).setBackgroundColor(Color.parseColor("#f5f5f5"));

            // Loads with the shared launcherOptions display options.
            ImageLoader.getInstance().displayImage(getUrl(position),
                    (ImageView) view , ImageOptions.launcherOptions);

            return (ImageView) view;
        }
    }
}
