// Stand-in for OpenDanmaku (not served): the obfuscated name of DanmakuItem.
package com.opendanmaku;

import android.content.Context;

public class b extends DanmakuItem {
    public b(Context context, CharSequence text, int startX, int colorRes, int textSizeDp, float factor) {
        super(context, text, startX, colorRes, textSizeDp, factor);
    }
}
