/*
 * Feeds a RecyclerView with visitor avatars. Each item is an image URL string that Glide loads
 * into a circular image view, with a default head image shown when loading fails. changeData swaps
 * the whole list and redraws every row.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListAdapter.VisitorViewHolder> {

    private Context context;
    private List<String> items;

    public VisitorListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }
    /**
     * The list reference itself is stored and all rows refresh. Passing null shows an empty list,
     * because getItemCount treats null as zero.
     */
    public void changeData(List<String> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public VisitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visitor_list, parent, false);
        VisitorViewHolder holder = new VisitorViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final VisitorViewHolder holder, int position) {
        com.bumptech.glide.Glide.with(context).load(items.get(position)).error(R.mipmap.default_head_n).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class VisitorViewHolder extends RecyclerView.ViewHolder{
        CircleImageView avatar;
        public VisitorViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_item_visitor_avatar);
        }
    }
}
