// Stand-in for NavigationBarView's internal access to its item-selected listener (the private field selectedListener).
package com.google.android.material.navigation;

import java.lang.reflect.Field;

public final class NavigationBarViews {
    private NavigationBarViews() {
    }

    /** The listener set with setOnItemSelectedListener, or null. */
    public static NavigationBarView.OnItemSelectedListener selectedListener(NavigationBarView view) {
        try {
            Field field = NavigationBarView.class.getDeclaredField("selectedListener");
            field.setAccessible(true);
            return (NavigationBarView.OnItemSelectedListener) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NavigationBarView has no selectedListener field", e);
        }
    }
}
