// Hands on to androidx.core.os.HandlerCompat (createAsync): the name this build's code calls it by.
package compat;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
