/*
 * Handles a user change to the rating bar. It rounds the rating up to a whole star and sets the
 * action button's text, enabled state and tint from the result. Ratings of 4 stars and up show the
 * Play Store text, and 1 to under 4 show the feedback text; both keep the button enabled with the
 * active tint. A result below 1 disables the button and uses the inactive tint.
 */
package app.ads;

import android.content.res.ColorStateList;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AppCompatTextView label;
    public final ColorStateList activeTint;
    public final ColorStateList inactiveTint;
    public final DialogManager host;
    public final MaterialRatingBar ratingBar;

    public RatingChangeListener(MaterialRatingBar materialRatingBar, AppCompatTextView appCompatTextView, DialogManager dialogManager, ColorStateList colorStateList, ColorStateList colorStateList2) {
        this.ratingBar = materialRatingBar;
        this.label = appCompatTextView;
        this.host = dialogManager;
        this.activeTint = colorStateList;
        this.inactiveTint = colorStateList2;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // Only user changes are handled. The setRating call below reports back to this listener
        // with fromUser false, which this check ignores, so the rounding does not run twice.
        if (z) {
            // Rounds up to whole stars. For example, 3.5 becomes 4.0 and takes the Play Store
            // branch, and 0.5 becomes 1.0 and takes the feedback branch.
            float ceiling = (float) Math.ceil((double) f);
            this.ratingBar.setRating(ceiling);
            AppCompatTextView appCompatTextView = this.label;
            DialogManager dialogManager = this.host;
            ColorStateList colorStateList = this.activeTint;
            ColorStateList colorStateList2 = this.inactiveTint;
            if (ceiling >= 4.0f) {
                appCompatTextView.setEnabled(true);
                appCompatTextView.setText(dialogManager.activity.getString(R.string.check_it_on_play_store));
                appCompatTextView.setBackgroundTintList(colorStateList);
            } else if (ceiling >= 1.0f && ceiling < 4.0f) {
                appCompatTextView.setEnabled(true);
                appCompatTextView.setText(dialogManager.activity.getString(R.string.submit_feedback));
                appCompatTextView.setBackgroundTintList(colorStateList);
            } else {
                // Only a rating that is still 0 after rounding arrives here. The button is
                // disabled with the inactive tint but keeps the Play Store text.
                appCompatTextView.setEnabled(false);
                appCompatTextView.setText(dialogManager.activity.getString(R.string.check_it_on_play_store));
                appCompatTextView.setBackgroundTintList(colorStateList2);
            }
        }
    }
}
