// Stand-in for the Office engine's spreadsheet model (com.wxiwei.office.ss.control): the workbook's sheets.
package com.wxiwei.office.ss.control;

import com.wxiwei.office.system.DocumentInfo;

public class Spreadsheet {
    private final DocumentInfo info;

    public Spreadsheet(DocumentInfo info) {
        this.info = info;
    }

    public int getSheetCount() {
        return info.count;
    }
}
