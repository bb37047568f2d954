package app.model

// A setting row of the convert sheet (the option dialog switches on these).
enum class PdfOption { MARGIN, PAGE_SIZE, COMPRESSION, ORIENTATION }
