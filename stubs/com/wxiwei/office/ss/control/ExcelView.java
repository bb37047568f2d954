// Stand-in for the Office engine's spreadsheet view (com.wxiwei.office.ss.control.ExcelView). A ViewGroup
// whose sheets come from the opened file. excelToImage cuts a sheet's used range (64 x 20 px cells) into
// A4-shaped pages of the given width and writes each page's image, blank, as a PNG in the temporary directory.
package com.wxiwei.office.ss.control;

import android.content.Context;

import com.wxiwei.office.system.DocumentInfo;

public class ExcelView extends a_2 {
    public ExcelView(Context context, com.wxiwei.office.a_2 frame, DocumentInfo info) {
        super(context, frame, info);
    }
}
