package app.convert;

import androidx.fragment.app.Fragment;

import app.encoding.Scopes;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** ConvertSheetFragment's lazy lookups: 0 its FirebaseAnalytics, 1 the activity whose ImageViewModel it shares. */
public final class OwnerProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public OwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return Scopes.of(this.fragment).get(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
        }
        return this.fragment.requireActivity();
    }
}
