/*
 * Zero-argument Lambda that supplies one dependency for a HomeFragment3, chosen by the variant.
 * Cases 0 to 4 ask the object returned by KoinLookup.koinOf(fragment) for an instance of
 * FolderViewModel, FileMenuSheet, FileSorter, Handler or FirebaseAnalytics. Any other value
 * returns the fragment's host activity. Callers must cast the Object result to the type that
 * matches their variant.
 */
package app.home;

import app.ads.FileSorter;
import app.encoding.KoinLookup;
import app.documents.FolderViewModel;
import app.convert.FileMenuSheet;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinDependencyProvider extends Lambda implements Function0 {
    public final int variant;
    public final HomeFragment3 fragment;

    public KoinDependencyProvider(HomeFragment3 fragment, int variant) {
        // super(0) declares arity 0, which matches Function0.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each lookup passes null for its first two arguments, so only the Kotlin class
                // selects the instance.
                return KoinLookup.koinOf(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FolderViewModel.class));
            case 1:
                return KoinLookup.koinOf(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FileMenuSheet.class));
            case 2:
                return KoinLookup.koinOf(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FileSorter.class));
            case 3:
                return KoinLookup.koinOf(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(Handler.class));
            case 4:
                return KoinLookup.koinOf(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The check that follows throws if the result is null.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
        }
    }
}
