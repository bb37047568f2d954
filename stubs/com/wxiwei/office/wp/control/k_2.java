// Stand-in for the Office engine (com.wxiwei.office.wp.control.Word): Word under the name R8 gave it in the app.
package com.wxiwei.office.wp.control;

import android.content.Context;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

public abstract class k_2 extends WpControl {
    protected k_2(Context context, a_2 frame, DocumentInfo info) {
        super(context, frame, info);
    }
}
