/*
 * Returns a new PermissionMapper on every get(), reached through the single instance in Holder.
 */
package app.profile;

import inject.Provider;

public final class ObjectFactory implements Provider {

    public static final class Holder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    @Override
    public Object get() {
        return new PermissionMapper();
    }
}
