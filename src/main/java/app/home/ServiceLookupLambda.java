package app.home;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.ads.FileManager;
import app.ads.FileSorter;
import app.convert.FileMenuSheet;
import app.documents.FolderViewModel;
import app.encoding.Scopes;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Koin lookups of the PDF tab (HomeFileListFragment), selected by variant; the default gives its activity. */
public final class ServiceLookupLambda extends Lambda implements Function0 {
    public final HomeFileListFragment fragment;
    public final int variant;

    public ServiceLookupLambda(HomeFileListFragment fragment, int variant) {
        super(0);
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
            case 1:
                return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FolderViewModel.class));
            case 2:
                return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FileMenuSheet.class));
            case 3:
                return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FileSorter.class));
            case 4:
                return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FileManager.class));
            case 5:
                return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(Handler.class));
            default:
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
        }
    }
}
