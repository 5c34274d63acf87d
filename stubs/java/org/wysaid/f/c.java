// Stand-in for android-gpuimage-plus's obfuscated MsgUtil (not served): shows a toast.
package org.wysaid.f;

import android.content.Context;
import android.widget.Toast;

public class c {

    public static void toastMsg(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
