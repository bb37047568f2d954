package app.model

// Image compression of images to PDF (PDF compression level 1, 5, 9).
enum class CompressionLevel { LOW, MEDIUM, HIGH }
