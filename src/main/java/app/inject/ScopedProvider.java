package app.inject;

import java.util.Objects;

import provider.Provider;

/** A {@link Provider} implementation which wraps a delegate and only stores and returns
 * instances of T. If no instance was initialized before, the delegate instance is used to call
 * and create one. This happens only once. */
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel for "not yet created", so a delegate that returns null still counts as created and
     * is never called again.
     */
    public static final Object UNSET = new Object();

    public volatile Object instance = UNSET;
    public volatile Provider<T> delegate;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        Objects.requireNonNull(provider);

        // Never wrap a wrapped scope a second time.
        if (provider instanceof ScopedProvider) {
            return provider;
        }

        return new ScopedProvider<>(provider);
    }

    /**
     * Returns newValue only when nothing was stored before or the stored object is the same one. A
     * different stored object means the delegate re-entered get() and produced a second instance.
     */
    public static Object checkNonRecursive(Object oldValue, Object newValue) {
        if (oldValue != UNSET && oldValue != newValue) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + oldValue
                    + " & "
                    + newValue
                    + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The volatile field is read once without the lock, then again under it, so only one
        // thread ever runs the delegate.
        Object tempInstance = instance;
        if (tempInstance == UNSET) {
            synchronized (this) {
                tempInstance = instance;
                if (tempInstance == UNSET) {
                    tempInstance = delegate.get();
                    // Reads instance again here because delegate.get() may have re-entered get()
                    // on this thread, since the lock is reentrant, and already stored a value.
                    checkNonRecursive(instance, tempInstance);
                    instance = tempInstance;
                    // Null out the reference to the provider. We are never going to need it again.
                    delegate = null;
                }
            }
        }
        return (T) tempInstance;
    }

}
