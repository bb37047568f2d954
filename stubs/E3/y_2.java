// Stand-in for a UMP internal class of com.google.android.gms.internal.consent_sdk (name as in this app's build): the background executor of consent requests.
package E3;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class y_2 implements Executor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
