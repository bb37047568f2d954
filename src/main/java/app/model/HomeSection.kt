package app.model

// The bottom bar of Home: all files, recently opened, favourites.
enum class HomeSection { HOME, RECENT, FAVOURITES;

    companion object {
        // FAVOURITES under the name part of the code uses
        @JvmField val FAVOURITE = FAVOURITES
    }
}
