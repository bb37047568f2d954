package callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import kotlin.Unit;

// A link of the settings or the subscription screen could not be opened (no app handles it; settings: 0 terms,
// 1 privacy policy, 2 Play Store page): says so.
public class LinkOpenCallback implements UnitAction {
    public final Activity screen;
    public final View view;
    public final int kind;

    public LinkOpenCallback(Activity screen, View view, int kind) {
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
