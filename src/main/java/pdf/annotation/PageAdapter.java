package pdf.annotation;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import pdfcore.SevenPDFView;

// Makes the page views of the PDF viewer (MuPDF's MuPDFPageAdapter): one PageRenderer per page of the core.
// {@code thumbnailSize} is the side of a page view whose page is not known yet.
public class PageAdapter extends BaseAdapter {
    private final Context context;
    public PdfCore core;
    public final int thumbnailSize;

    public PageAdapter(Context context, PdfCore core, int thumbnailSize) {
        this.context = context;
        this.core = core;
        this.thumbnailSize = thumbnailSize;
    }

    @Override
    public int getCount() {
        return core == null ? 0 : core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PageRenderer pageView;
        if (convertView instanceof PageRenderer) {
            pageView = (PageRenderer) convertView;
            pageView.core = core;
        } else {
            int width = parent.getWidth() > 0 ? parent.getWidth() : thumbnailSize;
            int height = parent.getHeight() > 0 ? parent.getHeight() : thumbnailSize;
            pageView = new SevenPDFView(context, core, new Point(width, height));
        }
        if (core != null && position < core.countPages()) {
            pageView.setPage(position, core.getPageSize(position));
        } else {
            pageView.blank(position);
        }
        return pageView;
    }
}
