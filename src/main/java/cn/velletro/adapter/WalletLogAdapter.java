/*
 * Supplies a ListView with wallet log rows. Each row shows the log's comment and its money amount,
 * formatted by DateFormatUtils.formatDouble with a currency character appended. Row views are
 * reused through a holder stored in the view tag, so inflation and the findViewById lookups happen
 * only for new views. changeData swaps in a new list and redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.UserWalletLogsVO;
import cn.velletro.util.DateFormatUtils;

import java.util.List;

public class WalletLogAdapter extends BaseAdapter{
    private Context context;
    private List<UserWalletLogsVO> logs;
    public WalletLogAdapter(Context context,List<UserWalletLogsVO> logs){
        this.context = context;
        this.logs = logs;
    }

    /**
     * The new list reference replaces the old one, and null is allowed: getCount then reports zero
     * rows.
     */
    public void changeData(List<UserWalletLogsVO> logs){
        this.logs = logs;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public UserWalletLogsVO getItem(int position) {
        return logs == null ? null : logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WalletLogViewHolder holder = null;
        // A new row is inflated and its two text views are cached in a holder set as the view tag.
        // A recycled row gets its holder back from that tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wallet_logs_listview,parent,false);
            holder = new WalletLogViewHolder();
            holder.description = (TextView) convertView.findViewById(R.id.tv_item_cash_record_description);
            holder.money = (TextView) convertView.findViewById(R.id.tv_item_cash_record_money);
            convertView.setTag(holder);
        }else {
            holder = (WalletLogViewHolder) convertView.getTag();
        }
        UserWalletLogsVO log = logs.get(position);
        // A null entry sets no text, so a recycled row keeps the texts it showed before.
        if (log != null){
            holder.description.setText(log.getComment());
            // The suffix is the currency character placed after the formatted number.
            holder.money.setText(DateFormatUtils.formatDouble(log.getMoney())+"元");
        }
        return convertView;
    }

    public static class WalletLogViewHolder{
        TextView description;
        TextView money;
    }
}
