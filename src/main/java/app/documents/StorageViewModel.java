/*
 * Holds a FileRepository for its screens and rejects a null one at construction; it adds no
 * behaviour of its own.
 */
package app.documents;

import app.files.FileRepository;

import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class StorageViewModel extends d0_2 {
    public final FileRepository repository;

    public StorageViewModel(FileRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
