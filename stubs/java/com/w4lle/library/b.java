// Stand-in for the NineGridlayout library (not served): the obfuscated adapter that supplies a grid's cell views.
package com.w4lle.library;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class b {

    protected Context b;

    /** The items stay with the subclass, which answers getCount, getUrl and getView. */
    public b(Context context, List items) {
        this.b = context;
    }

    public abstract int getCount();

    public abstract String getUrl(int position);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position, View convertView);
}
