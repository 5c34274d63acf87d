/*
 * Shows voting activities in a RecyclerView, each row with a picture, title, join count and state
 * text. Row clicks go to an OnVoteItemClickListener registered with setOnVoteItemClickListener.
 * The click handler reads that listener at click time, so registering it after binding still
 * works. changeData replaces the list and redraws; a null list shows no rows.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.VotingListVO;

import com.bumptech.glide.Glide;

import java.util.List;

public class VoteListAdapter extends RecyclerView.Adapter<VoteListAdapter.VoteViewHolder> {
    private Context context;
    private List<VotingListVO> votes;
    OnVoteItemClickListener itemClickListener;

    public VoteListAdapter(Context context, List<VotingListVO> votes) {
        this.context = context;
        this.votes = votes;
    }

    public void changeData(List<VotingListVO> votes){
        this.votes = votes;
        notifyDataSetChanged();
    }


    @Override
    public VoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vote_list, parent, false);
        return new VoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VoteViewHolder holder, int position) {
        VotingListVO vote = votes.get(position);
        Glide.with(context)
                .load(vote.getImgUrl())
                .error(R.mipmap.default_img)
                .into(holder.picture);
        holder.title.setText(vote.getTitle());
        // The empty-string prefix makes the count a String, so setText shows the digits instead of
        // treating the number as a resource id.
        holder.people.setText(""+vote.getCountJoin());
        // States 0, 1 and 2 map to upcoming, running and ended labels. Any other value sets no
        // text, so a recycled row keeps its previous label.
        switch (vote.getState()){
            case 0:
                holder.state.setText("即将开始");
                break;
            case 1:
                holder.state.setText("进行中");
                break;
            case 2:
                holder.state.setText("已结束");
                break;
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    // The callback receives the position this row was bound with and the vote's
                    // id.
                    itemClickListener.onItemClick(position,vote.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return votes==null?0:votes.size();
    }

    public static class VoteViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_vote_picture)
        ImageView picture;
        @Bind(R.id.tv_vote_title)
        TextView title;
        @Bind(R.id.tv_vote_people)
        TextView people;
        @Bind(R.id.tv_vote_state)
        TextView state;

        ViewGroup container;

        public VoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row's root view is used as the click target and must be a ViewGroup, or this
            // cast throws.
            container = (ViewGroup) itemView;
        }

    }

    public void setOnVoteItemClickListener(OnVoteItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnVoteItemClickListener{
        void onItemClick(int position,long itemId);
    }

}
