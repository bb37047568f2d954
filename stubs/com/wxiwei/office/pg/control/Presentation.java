// Stand-in for the Office engine's Presentation view (com.wxiwei.office.pg.control.Presentation; R8 names
// A slideToImage, x showSlide). A ViewGroup whose slide count and slide size come from the opened file;
// slide images are blank white bitmaps at the slide size.
package com.wxiwei.office.pg.control;

import android.content.Context;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

public class Presentation extends e_2 {
    public Presentation(Context context, a_2 frame, DocumentInfo info) {
        super(context, frame, info);
    }
}
