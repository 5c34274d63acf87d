/*
 * Feeds a RecyclerView with vote participants. Each row shows an avatar, nickname, support and
 * canvass counts, a support button, a horizontal strip of work images and a canvass button.
 * onBindViewHolder styles the support button from the user's voting flag and attaches listener
 * objects that receive this adapter, the user and the position. changeData replaces the list and
 * redraws everything; a null list shows no rows.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.VotingUserVO;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VoteJoinerListAdapter extends RecyclerView.Adapter<VoteJoinerListAdapter.JoinerViewHolder> {
    Context context;
    List<VotingUserVO> users;

    public VoteJoinerListAdapter(Context context, List<VotingUserVO> users) {
        this.context = context;
        this.users = users;
    }

    public void changeData(List<VotingUserVO> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public JoinerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates into the RecyclerView without attaching, because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_voting_user_list, viewGroup, false);
        return new JoinerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JoinerViewHolder joinerViewHolder, int i) {
        VotingUserVO user = users.get(i);
        Glide.with(context)
                .load(user.getUserFaceUrl())
                .error(R.mipmap.default_head_n)
                .into(joinerViewHolder.avatar);
        joinerViewHolder.name.setText(user.getUserNick());
        // Counts are joined into label text; for example, a support count of 12 gives "支持数：12".
        joinerViewHolder.supporters.setText("支持数：" + user.getCountSupport());
        joinerViewHolder.canvassCount.setText("拉票：" + user.getCountShare());

        //已经投过票的话，按钮不可用
        if (user.getIsVoting()==1){
            // No new listener is set in this branch, so a recycled holder may still carry one from
            // an earlier user. Making the button non-clickable is what stops that listener from
            // firing.
            joinerViewHolder.supportBtn.setClickable(false);
            joinerViewHolder.supportBtn.setText("已支持");
            joinerViewHolder.supportBtn.setBackgroundResource(R.drawable.circle_round_gray_button_bg);
            joinerViewHolder.supportBtn.setTextColor(context.getResources().getColor(R.color.sys_gray));
        } else {
            joinerViewHolder.supportBtn.setClickable(true);
            joinerViewHolder.supportBtn.setText("支持TA");
            joinerViewHolder.supportBtn.setBackgroundResource(R.drawable.circle_round_theme_button_bg);
            joinerViewHolder.supportBtn.setTextColor(context.getResources().getColor(R.color.white));
            joinerViewHolder.supportBtn.setOnClickListener(new VoteSupportClickListener(this, user, i));
        }

        //作品图片列表
        final List<String> imageUrls = user.getImgUrls();
        // A new image adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous user's images.
        SingleImageAdapter imageAdapter = new SingleImageAdapter(context, imageUrls);
        joinerViewHolder.worksList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        joinerViewHolder.worksList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        joinerViewHolder.worksList.setAdapter(imageAdapter);
        imageAdapter.setOnImageClickListener(new VoteJoinerImageClickListener(this, imageUrls));

        joinerViewHolder.canvassBtn.setOnClickListener(new VoteShareClickListener(this, user, i));
    }

    @Override
    public int getItemCount() {
        return users==null?0:users.size();
    }


    public static class JoinerViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_avatar)
        CircleImageView avatar;
        @Bind(R.id.tv_nickname)
        TextView name;
        @Bind(R.id.tv_supporters)
        TextView supporters;
        @Bind(R.id.tv_canvass_count)
        TextView canvassCount;
        @Bind(R.id.works_list)
        RecyclerView worksList;
        @Bind(R.id.tv_support)
        TextView supportBtn;
        @Bind(R.id.tv_canvass)
        TextView canvassBtn;

        public JoinerViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView through the matching ViewBinder.
            ButterKnife.bind(this,itemView);
        }

    }
}
