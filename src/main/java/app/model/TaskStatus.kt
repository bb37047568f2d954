package app.model

// Progress of a PDF creation, reported to its progress callback with a percentage and the output path.
enum class TaskStatus { STARTED, UPDATE, EXISTED, FAILED, CANCELLED, COMPLETED }
