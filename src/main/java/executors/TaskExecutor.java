// Hands on to java.util.concurrent.Executor: the name this build's code calls it by.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
