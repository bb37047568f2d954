package app.model

// Sort direction of the lists (saved as SORT_ORDER).
enum class SortOrder { ASC, DESC }
