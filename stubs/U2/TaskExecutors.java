// Stand-in for a Google Mobile Ads internal class (name as in this app's build): the SDK's executors.
package U2;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor background = c_2.b;

    private TaskExecutors() {
    }
}
