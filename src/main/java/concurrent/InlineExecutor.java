// Hands on to com.google.firebase.concurrent.DirectExecutor (INSTANCE): the name this build's code calls it by.
package concurrent;

import com.google.firebase.concurrent.DirectExecutor;

import java.util.concurrent.Executor;

public final class InlineExecutor {
    public static final Executor INSTANCE = DirectExecutor.INSTANCE;

    private InlineExecutor() {
    }
}
