package app.model

// The settings CreatePdfAction writes a PDF with (names of PageSize2, Orientation, CompressionLevel).
class PdfOptions {
    @JvmField var outFileName: String? = null
    @JvmField var password: String? = null
    @JvmField var isPasswordProtected: Boolean = false
    @JvmField var pageSize: String? = null
    @JvmField var orientation: String? = null
    @JvmField var compression: String? = null
    @JvmField var margin: Float = 0f
    @JvmField var pageColor: Int = -1
    @JvmField var borderWidth: Int = 0
}
