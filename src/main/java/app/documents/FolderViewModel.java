/*
 * Holds the folder repository, and lets screens set or clear its folderName. It also keeps the
 * last search text in a SearchState, which clearSearch resets to null.
 */
package app.documents;

import app.files.FolderRepository;

import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class FolderViewModel extends d0_2 {
    public final FolderRepository repository;

    public FolderViewModel(FolderRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void setFolderName(String name) {
        Intrinsics.checkNotNullParameter(name, "folderName");
        this.repository.folderName = name;
    }

    public final void clearFolder() {
        this.repository.folderName = null;
    }

    // The text last searched on the search screen; Home runs the search again after changing a file.
    public static final class SearchState {
        public String query;
    }

    /**
     * There is one SearchState per view model, and it starts with a null query.
     */
    public final SearchState searchState = new SearchState();

    public final void clearSearch() {
        this.searchState.query = null;
    }
}
