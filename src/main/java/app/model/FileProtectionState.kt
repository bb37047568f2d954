package app.model

// Whether a file's password can be set or removed from its file menu: PROTECTED (offer "remove password"),
// UNPROTECTED (offer "set password"), UNAVAILABLE (no password action: not a PDF, or it cannot be read).
enum class FileProtectionState { PROTECTED, UNPROTECTED, UNAVAILABLE }
