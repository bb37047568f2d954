package app.documents;

import app.files.NativeAdRepository;

import android.util.Log;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.ads.Ad;

import app.model.LoadState;

import checks.Preconditions;

public final class NativeAdViewModel extends d0_2 {
    public final NativeAdRepository repository;

    public NativeAdViewModel(NativeAdRepository repository) {
        Preconditions.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    // Retrieve the current ad load status
    public final LoadState getStatus() {
        NativeAdRepository repo = this.repository;
        Log.d("sadasdds", "getNativeListStatus = " + repo.status);
        return repo.status;
    }

    // Update the status of the native ad
    public final void setStatus(LoadState loadState) {
        Log.d("sadasdds", "adSTatus = " + loadState);
        NativeAdRepository repo = this.repository;
        repo.getClass();
        repo.status = loadState;
    }

    // Clean up the native ad resources
    @Override
    public final void d() {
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
}
