// Stand-in for the Office engine (com.wxiwei.office.pg.control.Presentation): the implementation behind Presentation; e_2 and PgControl are the other names
// this build's code knows the class by (Presentation extends e_2 extends PgControl). 
// The Presentation view. R8 names A slideToImage, x showSlide. A ViewGroup whose slide count and
// slide size come from the opened file; slide images are blank white bitmaps at the slide size.
package com.wxiwei.office.pg.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

public abstract class PgControl extends FrameLayout {
    private final a_2 frame;
    private final DocumentInfo info;
    private int currentIndex;

    protected PgControl(Context context, a_2 frame, DocumentInfo info) {
        super(context);
        this.frame = frame;
        this.info = info;
        setBackgroundColor(Color.LTGRAY);
    }

    /** Slides read so far; the whole file is read on opening, so all of them. */
    public int getSlideCount() {
        return info.count;
    }

    /** Slides in the file. */
    public int getRealSlideCount() {
        return info.count;
    }

    /** 0-based index of the slide on screen. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The 1-based slide as a bitmap at the slide size, or null when there is no such slide. */
    public Bitmap slideToImage(int slideNumber) {
        if (slideNumber < 1 || slideNumber > info.count) return null;
        Bitmap bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    public Bitmap A(int slideNumber) {
        return slideToImage(slideNumber);
    }

    /** showSlide: index is 0-based. */
    public void x(int index, boolean animate) {
        int target = Math.max(0, Math.min(info.count - 1, index));
        if (target != currentIndex) {
            currentIndex = target;
            frame.pageChanged();
        }
    }
}
