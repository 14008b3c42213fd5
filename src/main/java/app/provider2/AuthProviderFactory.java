/*
 * Provider whose get() returns a new SystemTimeProvider on every call; InstanceHolder keeps one
 * shared factory instance.
 */
package app.provider2;

public final class AuthProviderFactory implements ag.a_2 {
    @Override
    public Object get() {
        return new SystemTimeProvider();
    }

    public static final class InstanceHolder {
        public static final AuthProviderFactory INSTANCE = new AuthProviderFactory();
    }
}
