/*
 * Shows a list of VotingListVO items in a RecyclerView. Each row inflates the item_home_need_list
 * layout, and VoteViewHolder.onBind fills in its title and image. When a row is clicked, its
 * voting id goes to the listener set through setOnVoteClickListener. That listener is read at bind
 * time, so it must be set before the rows bind.
 */
package cn.velletro.bean;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;
import cn.velletro.view.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter<VoteAdapter.VoteViewHolder> {



    /**
     * Stores the context and list as given, without copying. mData may be null, which getItemCount
     * treats as an empty list.
     */
    public VoteAdapter(Context mContext,List<VotingListVO> mData){
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Swaps the list and redraws every row; no per-item change is reported.
     */
    public void changeData(List<VotingListVO> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }
    @Override
    public VoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_need_list,parent,false);
        return new VoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VoteViewHolder holder, int position) {
        // The current listener is handed over on each bind, so rows bound before
        // setOnVoteClickListener keep the earlier, possibly null, listener until they are bound
        // again.
        holder.onBind(mContext,mData.get(position),onVoteClickListener);
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    private Context mContext;
    private List<VotingListVO> mData;

    private OnVoteClickListener onVoteClickListener;

    public void setOnVoteClickListener(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    public static class VoteViewHolder extends RecyclerView.ViewHolder{

        RadiusImageView pic;
        TextView title;
        TextView price;
        ViewGroup container;
        public VoteViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup)itemView;
            title = (TextView)itemView.findViewById(R.id.tv_item_need_list_title);
            price = (TextView)itemView.findViewById(R.id.tv_item_need_list_price);
            // The price view is hidden once, when the holder is made, and nothing in onBind shows
            // it again.
            price.setVisibility(View.GONE);

            pic = (RadiusImageView)itemView.findViewById(R.id.iv_item_need_list_pic);

        }
        public void onBind(Context context,final VotingListVO vo,final OnVoteClickListener listener){
            // A null item binds nothing, so a recycled row keeps the title, image and click action
            // of the item it showed before.
            if(vo != null){
                // DensityUtil.dip2px is given 168, and its result becomes the row width; the row
                // height matches the parent.
                int len = DensityUtil.dip2px(context,168);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(len,RecyclerView.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(params);
                title.setText(vo.getTitle());

              // If the image fails to load, default_img is shown in its place.
              Glide.with(context).load(vo.getImgUrl()).error(R.mipmap.default_img).into(pic);
                // A fresh click listener is attached on every bind, so a click always reports the
                // id of the item currently bound to the row.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onVoteClick(vo.getVotingId());
                        }
                    }
                });
            }
        }
    }

    public interface OnVoteClickListener{
        void onVoteClick(long id);
    }
}
