package app.model

// A colour of the PDF viewer's pen picker: ARGB hex text ("FFFE0001") and whether it is chosen.
class PenSetting {
    var penColor: String = ""
    var isSelected: Boolean = false

    /** [penColor] under the name PdfViewerScreen sets it by. */
    var colorHex: String
        get() = penColor
        set(value) {
            penColor = value
        }
}
