/*
 * Shows the comments on an activity, each row with avatar, nickname, relative time, text and a
 * horizontal strip of attached images. addItem puts a newly posted comment at the top of the held
 * list, and changeData swaps in a whole new list; both trigger a redraw. For each row, getView
 * builds a fresh SingleImageAdapter over that comment's image URLs and wires its clicks to
 * ShowImagesActivity. Tapping an attached image therefore opens the viewer at that index. The
 * constructor's Context is cast to BaseActivity on an image tap, so it has to be one.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ActivityCommentVO;
import cn.velletro.util.DateFormatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 活动评论列表adapter
 * 
 */
public class CommentListAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, for Glide, and as the BaseActivity that opens the image viewer.
     */
    Context context;
    private List<ActivityCommentVO> comments;

    public CommentListAdapter(Context context, List<ActivityCommentVO> comments2) {
        this.context = context;
        this.comments = comments2;
    }

    // 添加发布的评论.
    public void addItem(ActivityCommentVO commentVO) {
        // Index 0 makes the new comment the first row. The held list must be non-null and
        // modifiable.
        this.comments.add(0, commentVO);
        notifyDataSetChanged();
    }

    // 改变评论列表
    public void changeData(List<ActivityCommentVO> commentList) {
        this.comments = commentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public ActivityCommentVO getItem(final int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        // Inflates and caches the child views only when no recycled row is passed in.
        if (convertView == null) {
            holder = new CommentHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clickdetails, parent, false);
            holder.headImage = (CircleImageView) convertView.findViewById(R.id.head_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.contentView = (TextView) convertView.findViewById(R.id.content);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.imageList = (RecyclerView) convertView.findViewById(R.id.recyclerview_comment_img_list);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }

        ActivityCommentVO comment = comments.get(position);
        com.bumptech.glide.Glide.with(context).load(comment.getUserFace()).error(R.mipmap.default_head_n)
                .into(holder.headImage);

        holder.nameView.setText(comment.getUserNick());
        // getFriendlyTime turns the creation date into a relative time label.
        holder.timeView.setText(DateFormatUtils.getFriendlyTime(comment.getCreateDate()));
        //类型为0时直接显示内容
        if (comment.getType() == 0) {
            holder.contentView.setText(comment.getContent());
        }
        //类型为1时在内容前显示回复对象
        if (comment.getType() == 1) {
            // With replyNick "xiao" and content "ok", the row reads 回复 xiao：ok.
            holder.contentView.setText("回复 " + comment.getReplyNick() + "：" + comment.getContent());
        }
        //设置回复图片列表
        holder.imageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.imageList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        final List<String> imgs = comment.getImgs();
        // A new adapter per bind ties the strip to this row's comment. imgs is final so the click
        // callback can capture it.
        final SingleImageAdapter singleImageAdapter = new SingleImageAdapter(context, imgs);
        singleImageAdapter.setOnImageClickListener(new SingleImageAdapter.ImageSelectListener() {
            @Override
            public void onImageClick(int imgPosition) {
                // Opens the viewer on this comment's image list, starting at the tapped index. The
                // cast requires the Context to be a BaseActivity.
                ShowImagesActivity.startShowImagesActivity((BaseActivity) context, imgs, imgPosition, false, 0);
            }
        });
        // A null or empty image list hides the strip and attaches no adapter.
        if (imgs == null || imgs.size() == 0) {
            holder.imageList.setVisibility(View.GONE);
        } else {
            holder.imageList.setVisibility(View.VISIBLE);
            holder.imageList.setAdapter(singleImageAdapter);
        }
        return convertView;
    }

    /**
     * Row view cache, set as the tag of each inflated row.
     */
    private static final class CommentHolder {
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
        public CircleImageView headImage;
        RecyclerView imageList;
    }
}
