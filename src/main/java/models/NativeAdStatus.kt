package models

// The load state of the native ad (app.model.LoadState), under the name HomeScreen uses for it.
typealias NativeAdStatus = app.model.LoadState
