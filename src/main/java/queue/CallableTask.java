package queue;

import java.util.concurrent.Callable;

/**
 * A {@link java.util.concurrent.Callable} whose call() throws no checked exception.
 */
public interface CallableTask<T> extends Callable<T> {
    /**
     * Narrows Callable.call so callers need not catch checked exceptions.
     */
    @Override
    T call();
}
