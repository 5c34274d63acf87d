/*
 * Shows idol names in a RecyclerView with at most one row marked as selected. Each bind sets the
 * name and shows rightIcon only when the row's position equals selectedPosition. It also attaches
 * a new IdolItemClickListener object built from the adapter, position and item. changeData and
 * updateSelection replace their state and redraw every row.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.IdolListVO;

import java.util.List;

public class IdolListAdapter extends RecyclerView.Adapter<IdolListAdapter.IdolViewHolder> {

    private Context context;

    private List<IdolListVO> items;

    /**
     * Supplied through setOnListItemClickListener and null until then; nothing in this class calls
     * it.
     */
    IdolItemClickListener itemClickListener;

    /**
     * -1 matches no position, so no row shows rightIcon until updateSelection is called.
     */
    private int selectedPosition = -1;

    public IdolListAdapter(Context context, List<IdolListVO> items) {
        super();
        this.context = context;
        this.items = items;
    }

    public void changeData(List<IdolListVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void updateSelection(int selected) {
        this.selectedPosition = selected;
        // Redraws every row so the previously selected row hides its icon while the new one shows
        // it.
        notifyDataSetChanged();
    }

    @Override
    public IdolViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_idol_list, parent, false);
        IdolViewHolder holder = new IdolViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(IdolViewHolder viewHolder, int position) {
        IdolListVO item = items.get(position);
        viewHolder.name.setText(item.getName());
        viewHolder.container.setOnClickListener(
                new cn.velletro.adapter.IdolItemClickListener(this, position, item));
        viewHolder.rightIcon.setVisibility(selectedPosition == position ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setOnListItemClickListener(IdolItemClickListener l) {
        this.itemClickListener = l;
    }

    public static class IdolViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView name;

        @Bind(R.id.iv_right)
        ImageView rightIcon;

        @Bind(R.id.item_container)
        LinearLayout container;

        public IdolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IdolItemClickListener {
        void onItemClick(int position, long id, String name, String imgUrl);
    }
}
