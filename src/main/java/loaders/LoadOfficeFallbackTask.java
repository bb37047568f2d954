package loaders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings.SettingsScreen;

import databinding.SelectionAdapter;

// The result of a screen started for a result (kind 18: the subscription screen started from the settings): a
// subscription hides "remove ads" and is handed on to Home (isSubscribed) when the settings close.
public final class LoadOfficeFallbackTask implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object screen;

    public LoadOfficeFallbackTask(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        SettingsScreen settings = (SettingsScreen) this.screen;
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || !data.getBooleanExtra("isSubscribed", false)) {
            return;
        }
        settings.isAppSubscribed = true;
        ((SelectionAdapter) settings.binding).removeAdsButton.setVisibility(View.GONE);
        Intent forHome = new Intent();
        forHome.putExtra("isSubscribed", true);
        settings.setResult(Activity.RESULT_OK, forHome);
    }
}
