/*
 * Provides a new ViewStateMapper on every get call through the javax.inject Provider interface,
 * with one shared supplier kept in a nested holder.
 */
package app.stocklist.ui;

import javax.inject.Provider;

public final class InstanceSupplier implements Provider {
    @Override
    public Object get() {
        return new ViewStateMapper();
    }

    // Lazily initialised shared instance.
    public static final class InstanceHolder {
        public static final InstanceSupplier INSTANCE = new InstanceSupplier();
    }
}
