package app.model

// What happened to a file (OperationResult.type); ListUpdateCoroutine: 0 removes, 1 renames, others update flags.
enum class FileAction { DELETE, RENAME, FAVORITE, PASSWORD }
