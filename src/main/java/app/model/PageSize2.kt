package app.model

// Page size of images to PDF: the first image's size, A4 or Letter.
enum class PageSize2 { FIT, A4, LETTER }
