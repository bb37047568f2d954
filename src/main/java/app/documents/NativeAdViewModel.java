package app.documents;

import app.files.NativeAdRepository;

import android.util.Log;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.ads.Ad;

import app.model.LoadState;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewModel extends d0_2 {
    public final NativeAdRepository repository;

    public NativeAdViewModel(NativeAdRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Both fields refer to the same repository object, as do getAdCache and getAdHolder.
        this.nativeAdRepository = repository;
    }

    /** Home's banner load: whether it is loading and whether it failed (AdLoadListener sets them). */
    public final BannerState adState = new BannerState();

    public static final class BannerState {
        public boolean adLoading;
        public boolean adFailed;
    }

    /** The repository, under the name HomeResultHandler reads it by. */
    public final NativeAdRepository nativeAdRepository;

    /** setStatus under the name HomeResultHandler calls it by. */
    public final void setLoadState(LoadState loadState) {
        setStatus(loadState);
    }

    // Retrieve the current ad load status
    public final LoadState getStatus() {
        NativeAdRepository repo = this.repository;
        // Logging only. The stored status is returned unchanged.
        Log.d("sadasdds", "getNativeListStatus = " + repo.status);
        return repo.status;
    }

    // Update the status of the native ad
    public final void setStatus(LoadState loadState) {
        Log.d("sadasdds", "adSTatus = " + loadState);
        NativeAdRepository repo = this.repository;
        repo.getClass();
        // Any value, including null, is stored as given.
        repo.status = loadState;
    }

    // Clean up the native ad resources
    @Override
    public final void d() {
        // Clears the ad and listener references so the repository no longer holds them. On a
        // second call nativeAd is already null, so that step is skipped.
        NativeAdRepository repo = this.repository;
        repo.getClass();

        Log.d("sadsadsdsa", "destroyNativeAd is called");
        Ad ad = repo.nativeAd;
        if (ad != null) {
            ad.g(); // Destroy the native ad
        }
        repo.nativeAd = null;
        repo.listener = null;
    }

    /** The repository under the name the office viewer reads it by. */
    /** The repository of the ads, as PdfViewerScreen reads it (adCache). */
    public final NativeAdRepository getAdCache() {
        return repository;
    }

    /**
     * Returns the same object as getAdCache.
     */
    public final NativeAdRepository getAdHolder() {
        return this.repository;
    }
}
