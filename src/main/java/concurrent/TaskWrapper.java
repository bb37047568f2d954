package concurrent;

// A job that owns the task doing its work.
public abstract class TaskWrapper {
    public final Object task;

    protected TaskWrapper(Object task) {
        this.task = task;
    }
}
