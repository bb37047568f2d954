package app.model

// Sort key of the lists (saved as SORT_TYPE).
enum class SortBy { NAME, DATE, SIZE }
