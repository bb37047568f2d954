package app.model

// A favourite toggle from a file menu: starred or unstarred.
enum class FavouriteState { FAVOURITE, UN_FAVOURITE }
