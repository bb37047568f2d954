// Stand-in for the Office engine's Word view (com.wxiwei.office.wp.control.Word; R8 names some members:
// G setZoom, H showPage, I switchView, E a re-fit, C pageToImage, p page thumbnail). A ViewGroup whose
// page count and page size come from the opened file; page images are blank white bitmaps at the page size.
package com.wxiwei.office.wp.control;

import android.content.Context;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

public class Word extends k_2 {
    public Word(Context context, a_2 frame, DocumentInfo info) {
        super(context, frame, info);
    }
}
