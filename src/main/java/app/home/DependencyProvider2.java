/*
 * Resolves one dependency for HomeFragment2 each time d() is called, chosen by variant. Values 0
 * to 4 pass FolderViewModel, FileMenuSheet, FileSorter, Handler or FirebaseAnalytics, as a class,
 * to the object that b6_2.a returns for the fragment. Any other value returns the fragment's host
 * activity.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import G3.b6_2;
import app.ads.FileSorter;
import app.convert.FileMenuSheet;
import app.documents.FolderViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class DependencyProvider2 extends y7.i implements x7.a_2 {
    // Selects which dependency is resolved
    public final int variant;
    public final HomeFragment2 fragment;

    public DependencyProvider2(HomeFragment2 homeFragment2, int i) {
        super(0);
        this.variant = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final Object d() {
        Object obj;
        switch (this.variant) {
            case 0:
                // The first two arguments are always null; only the class given through y7.r_2.a
                // differs between cases.
                obj = b6_2.a(this.fragment).a(null, null, y7.r_2.a(FolderViewModel.class));
                break;
            case 1:
                obj = b6_2.a(this.fragment).a(null, null, y7.r_2.a(FileMenuSheet.class));
                break;
            case 2:
                obj = b6_2.a(this.fragment).a(null, null, y7.r_2.a(FileSorter.class));
                break;
            case 3:
                obj = b6_2.a(this.fragment).a(null, null, y7.r_2.a(Handler.class));
                break;
            case 4:
                obj = b6_2.a(this.fragment).a(null, null, y7.r_2.a(FirebaseAnalytics.class));
                break;
            default:
                // This case returns directly; a null activity throws with the message
                // "requireActivity()".
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
        }
        return obj;
    }
}
