/*
 * Lists club categories in a RecyclerView, one image and label per entry. Each bind loads the
 * entry's image with Glide, using default_img on error, and sets the label from the entry's type
 * code. It also attaches a ClubTypeClickListener built from the adapter, entry and position to the
 * whole row. changeData swaps the list and redraws everything.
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
import cn.velletro.bean.ClubType;

import com.bumptech.glide.Glide;

import java.util.List;

public class SocietyHomeListAdapter extends RecyclerView.Adapter<SocietyHomeListAdapter.SocietyHomeViewHolder> {

    private Context context;

    private List<ClubType> types;

    /**
     * Assigned by setOnTypeClickListener and null before that; the adapter itself never calls it.
     */
    TypeClickListener typeClickListener;

    public SocietyHomeListAdapter(Context context, List<ClubType> types) {
        super();
        this.context = context;
        this.types = types;
    }

    public void changeData(List<ClubType> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public SocietyHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_society_home_list, parent, false);
        SocietyHomeViewHolder holder = new SocietyHomeViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SocietyHomeViewHolder viewHolder, int position) {
        ClubType item = this.types.get(position);
        // Null entries are skipped, leaving the recycled row's old image, label and listener in
        // place.
        if (item != null) {
            Glide.with(context).load(item.getImgUrl())
                    .error(R.mipmap.default_img).into(viewHolder.picture);
            // Codes 0 to 3 each choose a label; other codes leave the previous label.
            switch (item.getType()) {
                case 0:
                    viewHolder.type.setText("官方团");
                    break;
                case 1:
                    viewHolder.type.setText("普通团");
                    break;
                case 2:
                    viewHolder.type.setText("偶像团");
                    break;
                case 3:
                    viewHolder.type.setText("剧目团");
                    break;
                default:
                    break;
            }
            // The listener goes on the whole row, not just the image.
            viewHolder.rootView.setOnClickListener(new ClubTypeClickListener(this, item, position));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.types == null ? 0 : this.types.size();
    }

    public void setOnTypeClickListener(TypeClickListener l) {
        this.typeClickListener = l;
    }

    public static class SocietyHomeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_picture)
        ImageView picture;

        @Bind(R.id.tv_type)
        TextView type;

        /**
         * Not bound by ButterKnife. The constructor takes it from itemView, so the item layout's
         * root must be a ViewGroup or the cast throws.
         */
        ViewGroup rootView;

        public SocietyHomeViewHolder(View itemView) {
            super(itemView);
            this.rootView = (ViewGroup) itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TypeClickListener {
        void onTypeClick(int pos, int type);
    }
}
