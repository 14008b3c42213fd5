package app.inject;

import provider.Provider;

/** A {@link Provider} implementation which can only hold one instance and return it.*/
public final class InstanceProvider<T> implements Provider {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    /**
     * Returns the same reference on every call, null included.
     */
    @Override
    public T get() {
        return instance;
    }
}
