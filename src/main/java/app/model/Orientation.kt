package app.model

// Page orientation of images to PDF: by the image, portrait or landscape.
enum class Orientation { AUTO, PORTRAIT, LANDSCAPE }
