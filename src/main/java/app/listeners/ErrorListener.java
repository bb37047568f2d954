// Hands on to com.google.android.gms.tasks.OnFailureListener (onError = onFailure): the name this build's code calls it by.
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public interface ErrorListener extends OnFailureListener {
    void onError(Exception e);

    @Override
    default void onFailure(Exception e) {
        onError(e);
    }
}
