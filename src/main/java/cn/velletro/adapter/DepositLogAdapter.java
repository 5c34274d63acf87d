/*
 * Lists deposit log entries, one row each, with the entry's time as the title and its formatted
 * amount. changeData swaps the backing list and refreshes the view. A null list yields zero rows,
 * and getItem then returns null. Row views are reused through a holder stored in the view tag.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.DepositLogsVO;
import cn.velletro.util.DateFormatUtils;

import java.util.List;

public class DepositLogAdapter extends BaseAdapter {
    private Context context;
    private List<DepositLogsVO> deposits;

    public DepositLogAdapter(Context context, List<DepositLogsVO> deposits) {
        this.context = context;
        this.deposits = deposits;
    }

    public void changeData(List<DepositLogsVO> deposits){
        this.deposits = deposits;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return deposits==null?0:deposits.size();
    }

    @Override
    public DepositLogsVO getItem(int position) {
        return deposits==null?null:deposits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DepositLogHolder holder;
        if (convertView==null){
            // Inflating against the parent without attaching keeps the row's XML layout parameters
            // while letting the ListView add the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cash_record_listview, parent,false);
            holder = new DepositLogHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_cash_record_title);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_item_cash_record_money);
            convertView.setTag(holder);
        } else {
            holder = (DepositLogHolder) convertView.getTag();
        }
        DepositLogsVO deposit = deposits.get(position);
        holder.titleView.setText(deposit.getTime());
        // The amount is formatted through DateFormatUtils.formatDouble and followed by 元 as the
        // unit.
        holder.moneyView.setText(DateFormatUtils.formatDouble(deposit.getMoney())+"元");
        return convertView;
    }

    public static class DepositLogHolder{
        TextView titleView;
        TextView moneyView;
    }
}
