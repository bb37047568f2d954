// Hands on to java.util.concurrent.Executor (the Play services task executors): the name this build's code calls it by.
package concurrent;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
