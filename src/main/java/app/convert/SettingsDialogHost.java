package app.convert;

import app.encoding.PdfDialogHost;

// The host of ConvertSheetFragment's password dialog as ActionDismissListener knows it (PasswordListener extends it).
public abstract class SettingsDialogHost extends PdfDialogHost {
}
