// Stand-in for the Office engine (com.wxiwei.office.pg.control.Presentation): Presentation under the name R8 gave it in the app.
package com.wxiwei.office.pg.control;

import android.content.Context;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

public abstract class e_2 extends PgControl {
    protected e_2(Context context, a_2 frame, DocumentInfo info) {
        super(context, frame, info);
    }
}
