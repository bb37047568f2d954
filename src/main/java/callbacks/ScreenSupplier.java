package callbacks;

import app.ads.LanguageCodes;
import app.encoding.Scopes;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings.SettingsScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// SettingsScreen's Koin lookups without parameters: 0 LanguageCodes, 1 FirebaseAnalytics.
public final class ScreenSupplier implements Function0<Object> {
    public final SettingsScreen screen;
    public final int kind;

    public ScreenSupplier(SettingsScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Scopes.of(this.screen).get(null, null, Reflection.getOrCreateKotlinClass(LanguageCodes.class));
            default:
                return Scopes.of(this.screen).get(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
        }
    }
}
