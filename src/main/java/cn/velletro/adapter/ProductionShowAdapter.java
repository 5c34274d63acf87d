package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ProductionShowEntity;

import java.util.LinkedList;

/**
 * A ListView adapter over a LinkedList of ProductionShowEntity. getView inflates item_product_show
 * for new rows and stores a holder as the tag so recycled rows can take it back. The row layout is
 * returned without reading the entity at that position.
 */
public class ProductionShowAdapter extends BaseAdapter {
    private Context context;

    /**
     * getCount returns 0 for a null list, but getItem would fail on it.
     */
    private LinkedList<ProductionShowEntity> entities;

    public ProductionShowAdapter(LinkedList<ProductionShowEntity> entities, Context context) {
        super();

        this.context = context;
        this.entities = entities;
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so the list shows the new
     * data only after the caller notifies or the view redraws for another reason.
     */
    public void refreshLists(LinkedList<ProductionShowEntity> entities) {
        this.entities = entities;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {

        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        // LinkedList.get walks the nodes, so the cost grows with the position.
        return entities.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductionShowViewHolder holder;
        if (convertView == null) {
            holder = new ProductionShowViewHolder();
            // Inflated with no parent, so the XML root's layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_show, null);
            convertView.setTag(holder);// 缓存
        } else {
            holder = (ProductionShowViewHolder) convertView.getTag();
        }
        return convertView;
    }

    private static class ProductionShowViewHolder {
        private ImageView headImage;
        private ImageView coverImage;
        private TextView nameText;
        private TextView titleText;
        private ImageView moreImage;
        private TextView contentText;
        private TextView dateText;
        private TextView tagText;
        private TextView priceText;
        private ImageView badgeImage;
        private TextView countText;
        private TextView descText;


    }
}
