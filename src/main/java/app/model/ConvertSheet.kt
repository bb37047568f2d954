package app.model

// The choices of the images-to-PDF sheet, kept in ImageRepository for CreatePdfAction.
class ConvertSheet(
    @JvmField var name: String?,
    @JvmField var password: String?,
    @JvmField var isProtected: Boolean,
    @JvmField var compression: CompressionLevel,
    @JvmField var margin: MarginSize,
    @JvmField var pageSize: PageSize2,
    @JvmField var orientation: Orientation
) {
    override fun toString(): String =
        "ConvertSheet(name=$name, isProtected=$isProtected, compression=$compression, margin=$margin, pageSize=$pageSize, orientation=$orientation)"
}
