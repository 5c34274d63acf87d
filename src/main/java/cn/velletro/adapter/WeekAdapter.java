/*
 * Lists week entries for a popup, colouring the selected week with the theme colour and all others
 * grey. The first row's title gets a fixed prefix, and selection is matched against the displayed
 * text. So the value passed to changeData must include that prefix for row 0 to be highlighted.
 * Rows reuse a holder kept in the view tag.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.WeekOrderItem;

import java.util.List;

public class WeekAdapter extends BaseAdapter{
    private Context context;
    private List<WeekOrderItem> weeks;
    /**
     * Null until changeData sets it; TextUtils.equals then matches only a title that is also null.
     */
    private String selectedWeek;

    public WeekAdapter(Context context,List<WeekOrderItem> weeks){
        this.context = context;
        this.weeks = weeks;
    }

    public void changeData(List<WeekOrderItem> weeks,String selectWeek){
        this.weeks = weeks;
        this.selectedWeek = selectWeek;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return weeks == null ? 0 :weeks.size();
    }

    @Override
    public WeekOrderItem getItem(int position) {
        return weeks == null ? null : weeks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WeekViewHolder holder = null ;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_week_popupwindow,parent,false);
            holder = new WeekViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.id_tv_item_popupwindow_week);
            convertView.setTag(holder);
        }else{
            holder = (WeekViewHolder) convertView.getTag();
        }
        String weekTitle = weeks.get(position).getWeektitle();
        // For example, if the first entry's title is X, row 0 shows the prefix followed by X, and
        // selectedWeek must equal that whole string to highlight it.
        if (position == 0){
            weekTitle = "本期榜单" + weekTitle;
        }
        if (TextUtils.equals(weekTitle,selectedWeek)){
            holder.title.setTextColor(context.getResources().getColor(R.color.sys_theme));
        }else{
            holder.title.setTextColor(context.getResources().getColor(R.color.grey));
        }
        holder.title.setText(weekTitle);
        return convertView;
    }

    static class WeekViewHolder{
        TextView title;
    }
}
