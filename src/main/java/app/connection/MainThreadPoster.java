/*
 * Builds the shared DEFAULT instance from a new W_2 and the main looper during class
 * initialisation, but the constructor stores only the W_2.
 */
package app.connection;

import android.os.Looper;

import androidx.lifecycle.W_2;

public final class MainThreadPoster {
    public static final MainThreadPoster DEFAULT;
    public final W_2 mapper;

    static {
        W_2 mapper = new W_2();
        Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new MainThreadPoster(mapper, mainLooper);
    }

    public MainThreadPoster(W_2 mapper, Looper looper) {
        this.mapper = mapper;
    }
}
