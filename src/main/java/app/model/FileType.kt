package app.model

// The kind of a document; HomeItem.fileType holds its name. Order: the icon switches (PDF 0, WORD 1, EXCEL 2, PPT 3).
enum class FileType {
    PDF, WORD, EXCEL, PPT, OTHER;

    companion object {
        // The four document types in index order (CategoryCounter marks them by index).
        @JvmField
        val types: List<FileType> = listOf(PDF, WORD, EXCEL, PPT)
    }
}
