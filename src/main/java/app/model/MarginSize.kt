package app.model

// Page margin of images to PDF: 0, 20 or 40 points.
enum class MarginSize { NONE, SMALL, BIG }
