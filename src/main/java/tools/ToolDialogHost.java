package tools;

import app.encoding.PdfDialogHost;

/** A dialog host of ActionDismissListener's last mode: nothing happens when its dialog goes away. */
public abstract class ToolDialogHost extends PdfDialogHost {
}
