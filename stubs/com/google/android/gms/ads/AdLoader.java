// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdLoader: native ad loads, which never fill here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.Aa;

import Q2.h1_2;

public class AdLoader {
    /** The loader's context (the SDK's internal field, read by the app's inlined SDK code). */
    public final Context context;
    /** The SDK's internal loader (read by the app's inlined SDK code). */
    public final Delegate delegate;

    AdLoader(Context context, Delegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    /** Requests an ad; no ad fills, so the ad listener hears onAdFailedToLoad on the main thread. */
    public void loadAd(AdRequest request) {
        try {
            delegate.n0(h1_2.a(context, request.data));
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SDK's internal ad loader: every request ends in onAdFailedToLoad (no fill). */
    public static final class Delegate {
        private final AdListener adListener;

        Delegate(AdListener adListener) {
            this.adListener = adListener;
        }

        /** Starts a load with the given request parcel. */
        public void n0(h1_2 requestParcel) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(LoadAdError.noFill());
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private AdListener adListener;
        /** The SDK's internal builder (the app's inlined SDK code sets the native ad options through it). */
        public final BuilderDelegate delegate = new BuilderDelegate();

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new Delegate(adListener));
        }
    }

    /** The SDK's internal loader builder. */
    public static final class BuilderDelegate {
        /** Sets the native ad options (as the SDK's parcel). */
        public void C2(Aa options) throws RemoteException {
        }
    }
}
