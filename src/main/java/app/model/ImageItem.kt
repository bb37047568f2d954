package app.model

// An image chosen for images to PDF: its file path and its place in the list.
class ImageItem(@JvmField var path: String, @JvmField var index: Int)
