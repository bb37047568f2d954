// Stand-in for the Office engine (com.wxiwei.office.ss.control.ExcelView): ExcelView under the name R8 gave it in the app.
package com.wxiwei.office.ss.control;

import android.content.Context;

import com.wxiwei.office.system.DocumentInfo;

public abstract class a_2 extends SsControl {
    protected a_2(Context context, com.wxiwei.office.a_2 frame, DocumentInfo info) {
        super(context, frame, info);
    }
}
