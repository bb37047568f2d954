package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import r4.g_2;

/**
 * Builds the view's outline from the g_2 kept in shapeView.h, sized to the bounds in shapeView.b.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;
    /**
     * Reused on every outline pass, so no Rect is allocated per call.
     */
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With no i there is nothing to build h from, so the outline is left as it is.
        if (shapeView.i == null) {

            return;
        }

        // h is created once from i and reused on later passes.
        if (shapeView.h == null) {
            shapeView.h = new g_2(shapeView.i);

        }

        // Update the bounds here
        shapeView.b.round(bounds);

        // Apply the updated bounds to the drawable before fetching the outline
        shapeView.h.setBounds(bounds);

        // Fetch the outline using the updated bounds
        shapeView.h.getOutline(outline);
    }
}
