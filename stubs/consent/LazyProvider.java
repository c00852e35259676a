// Stand-in for the ad-consent SDK's lazy provider: makes its value on the first get().
package consent;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class LazyProvider implements Executor {
    private final Supplier<?> source;
    private Object value;

    private LazyProvider(Supplier<?> source) {
        this.source = source;
    }

    public static LazyProvider of(Supplier<?> source) {
        return new LazyProvider(source);
    }

    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }

    // For a provider of an Executor (the component's applicationExecutor): runs the task on it.
    @Override
    public void execute(Runnable task) {
        ((Executor) get()).execute(task);
    }
}
