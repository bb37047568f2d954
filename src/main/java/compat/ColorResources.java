// Hands on to androidx.core.content.ContextCompat (getColorStateList): the name this build's code calls it by.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
