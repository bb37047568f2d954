/*
 * Caches the child views of one file list row at construction, so that binding code can set text,
 * icons and checkbox state without looking views up again. The constructor finds eight views by
 * resource id in the row view it is given. It checks each one for null and casts it to its widget
 * type, then stores it in a public final field.
 */
package app.files.adapter;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import z0.BaseViewHolder;

/**
 * Any row built with this holder must contain every id looked up below, because the constructor
 * has no fallback for a missing view.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public final AppCompatImageView actionView;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView dateView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView menuView;

    public ItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.fileContainer);
        // Throws a NullPointerException naming the findViewById call if this id is missing from
        // the row layout, so a mismatched layout fails here instead of later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // If the view under this id is not the expected widget type, the cast throws a
        // ClassCastException; each lookup below works the same way.
        this.rootLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtitleView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvSize);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.dateView = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.iconView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.iconView = (AppCompatImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.actionView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.actionView = (AppCompatImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.fileIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.menuView = (AppCompatImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.checkBox);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.checkBox = (AppCompatCheckBox) findViewById8;
    }
}
