/*
 * RecyclerView adapter that shows each item as a bare TextView holding String.valueOf of that
 * item. getItemCount treats a null list as empty, so with a null list the view shows no rows and
 * onBindViewHolder is never called.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 社团详情列表: one text row per item; SocietyDetailActivity creates it empty (null list), as the
 * screen loads no society data yet.
 */
public class SocietyDetailAdapter extends RecyclerView.Adapter<SocietyDetailAdapter.TextHolder> {
    private final Context context;
    private final List<?> items;

    public SocietyDetailAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The TextView is made from the stored context with no layout params, and no inflated
        // layout is used.
        return new TextHolder(new TextView(context));
    }

    /**
     * String.valueOf renders a null element as the text "null" instead of throwing.
     */
    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(TextView itemView) {
            super(itemView);
        }
    }
}
