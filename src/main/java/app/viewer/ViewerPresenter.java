package app.viewer;

import app.model.FavouriteState;

/** What a viewer screen does for the rows of its menu sheet (ViewerBottomSheet). */
public interface ViewerPresenter {
    void rename();

    void showDetails();

    void delete();

    /** Switches between vertical and horizontal page scrolling. */
    void changeSwipeDirection();

    void goToPage();

    void setFavourite(FavouriteState state);
}
