/*
 * Holds the ScanRepository that SaveScanJob works on, and exposes the repository's liveData as the
 * same object, so observers here receive the paths that job hands over.
 */
package app.documents;

import app.files.ScanRepository;

import androidx.lifecycle.I_2;
import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ScanViewModel extends d0_2 {
    public final ScanRepository repository;
    public final I_2 liveData;

    public ScanViewModel(ScanRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.liveData = repository.liveData;
    }

}
