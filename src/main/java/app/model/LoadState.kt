package app.model

// State of the native ad row of the lists (also called NativeAdStatus).
enum class LoadState { NONE, LOADING, LOADED, FAILED, DESTROYED }
