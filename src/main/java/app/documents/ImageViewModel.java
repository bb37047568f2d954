/*
 * Exposes ImageRepository's liveData and starts background jobs that load or extend its image
 * list. Both entry points return at once while repository.isLoading is true. Otherwise they set
 * the flag and launch the job on the IO dispatcher in the scope from Y_2.h(this). ImageListLoader
 * clears the flag when it finishes.
 */
package app.documents;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import coroutines.Launcher;


import scopes.ViewModelScope;

import app.files.ImageRepository;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel extends d0_2 {
    public Job scope;
    public final ImageRepository repository;
    public final I_2 liveData;

    public ImageViewModel(ImageRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // This is the same object as repository.liveData, so observers here see every value the
        // jobs post.
        this.liveData = repository.liveData;
    }

    public final void loadImages(ArrayList mediaList) {
        ImageRepository repository = this.repository;
        // A request made while a load is running is dropped, not queued.
        if (repository.isLoading) {
            return;
        }
        repository.isLoading = true;

        ViewModelScope viewModelScope = Y_2.h(this);

        Launcher.launch(viewModelScope, Dispatchers.getIO(), new ImageListLoader(this, mediaList, null), 2);
    }

    /** Appends the picked images to the list (ReorderScreen's add); the callback gets them and the new count. */
    public final void addImages(ArrayList mediaList, app.callbacks.ResultCallback callback) {
        ImageRepository repository = this.repository;
        if (repository.isLoading) {
            return;
        }
        repository.isLoading = true;
        Launcher.launch(Y_2.h(this), Dispatchers.getIO(), new LoadPagesAction(this, mediaList, callback, null), 2);
    }
}
