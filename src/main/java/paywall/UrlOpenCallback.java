package paywall;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import callbacks.UnitAction;

import kotlin.Unit;

// A link of the subscription screen could not be opened (no app handles it: 0 privacy policy, 1 terms): says so.
public final class UrlOpenCallback implements UnitAction {
    public final Activity screen;
    public final View view;
    public final int kind;

    public UrlOpenCallback(Activity screen, View view, int kind) {
        this.screen = screen;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Toast.makeText(screen, screen.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
