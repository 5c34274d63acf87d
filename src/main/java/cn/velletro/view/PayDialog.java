/*
 * Builds a ticket-purchase AlertDialog from a layout and wires its controls to small listener
 * classes that all share this object. Those listeners use the package-visible dialog field to
 * close the dialog and the callback field to report an order. The quantity field is held to at
 * least 1 by DecreaseClickListener and at most leftTicket by IncreaseClickListener. A valid submit
 * passes quantity, name and phone to PayCallback.
 */
package cn.velletro.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velletro.R;

public class PayDialog {

    AlertDialog dialog;

    final PayCallback callback;

    public PayDialog(Context context, String name, int leftTicket, double payMoney, PayCallback callback) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.pay_dialog, null);
        dialog = new AlertDialog.Builder(context).setTitle("购票").setView(parentView).create();
        this.callback = callback;
        bindViews(parentView, name, leftTicket, payMoney);
    }

    private void bindViews(View parentView, String name, int leftTicket, double payMoney) {
        TextView cancelPay = (TextView) parentView.findViewById(R.id.cancel_pay);
        TextView activityName = (TextView) parentView.findViewById(R.id.activity_name);
        TextView payMoneyText = (TextView) parentView.findViewById(R.id.pay_money);
        TextView leftTicketText = (TextView) parentView.findViewById(R.id.left_ticket);
        TextView decreText = (TextView) parentView.findViewById(R.id.decre_text);
        TextView increText = (TextView) parentView.findViewById(R.id.iccre_text);
        TextView nameText = (TextView) parentView.findViewById(R.id.name);
        TextView sumPay = (TextView) parentView.findViewById(R.id.sum_pay);
        // Starts at the price of one ticket. SumPayTextWatcher gets this view and the price so it
        // can react to edits of the quantity.
        sumPay.setText("￥" + payMoney);
        EditText editText = (EditText) parentView.findViewById(R.id.input_num_text);
        EditText telephone = (EditText) parentView.findViewById(R.id.telephone_num);
        TextView payText = (TextView) parentView.findViewById(R.id.pay_text);
        activityName.setText(name);
        payMoneyText.setText("票价: ￥" + payMoney);
        leftTicketText.setText("剩余:" + leftTicket);
        cancelPay.setOnClickListener(new DismissDialogListener(this));
        decreText.setOnClickListener(new DecreaseClickListener(this, editText));
        increText.setOnClickListener(new IncreaseClickListener(this, editText, leftTicket));
        editText.addTextChangedListener(new SumPayTextWatcher(this, sumPay, payMoney));
        // Argument order matters: SubmitClickListener takes the phone field first, then the name
        // view, then the quantity field.
        payText.setOnClickListener(new SubmitClickListener(this, telephone, nameText, editText));
    }

    public void show() {
        dialog.show();
    }

    public interface PayCallback {
        /**
         * Called only after submit passes its checks; ticketNums is the parsed quantity.
         */
        void onOkClick(int ticketNums, String name, String phoneNums);
    }
}
