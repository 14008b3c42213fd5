/*
 * get() supplies a new AccountListSource on every call, and the holder keeps one shared stateless
 * provider.
 */
package bankaccount2;

public final class EventProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new AccountListSource();
    }

    public static final class EventProviderHolder {
        public static final EventProvider INSTANCE = new EventProvider();
    }
}
