/*
 * Forwards taps in a SelectPopup's list to its callback. The callback gets the item text, a
 * derived item number and the raw position.
 */
package cn.velletro.view;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickForwarder implements AdapterView.OnItemClickListener {
    PopupItemClickForwarder(SelectPopup selectPopup) {
        this.popup = selectPopup;
    }

    final SelectPopup popup;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popup.itemClickListener != null) {
            // The derived number skips 5. Positions 0 to 3 give 1 to 4, and from position 4 on it
            // is position+2, so 4 gives 6.
            popup.itemClickListener.onItemClick(popup.items.get(position),
                    position < 4 ? (position + 1) : (position + 2), position);
        }
    }
}
