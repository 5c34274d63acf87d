/*
 * Cancelable progress dialog that switches to its own layout on creation and shows text in that
 * layout's message view.
 */
package cn.velletro.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.velletro.R;

public class MessageProgressDialog extends ProgressDialog {
	
	private TextView messageView = null;
	
	public MessageProgressDialog(Context context) {
		super(context);	
		setCancelable(true);
	}
	@Override
	public void dismiss() {
		// Dismissing only while showing means extra dismiss calls have no effect.
		if (isShowing()) {
			super.dismiss();
		}
	}
	
   /**
    * Sets the message to be displayed in the dialog.
    *
    * @param message the message to be displayed in the dialog
    */
   @Override
   public void setMessage(CharSequence message) {
       super.setMessage(message);
   }
	
   @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lx_mydialog);
		messageView = (TextView) findViewById(R.id.lx_message);
	}
   
   /**
    * Needs onCreate to have run first, since messageView is found there; onCreate runs on the
    * first show.
    */
   public void setInfo(String info) {
	   messageView.setText(info);
   }
   
   public void showWithMessage(String info) {
	   if(!isShowing()){
		   show();
	   }
	   // Showing first ensures onCreate has set messageView before the text is written.
	   setInfo(info);
   }
}
