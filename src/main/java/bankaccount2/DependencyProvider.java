/*
 * get() supplies a new BankAccountMapper on every call through javax.inject.Provider, and the
 * holder keeps one shared stateless provider.
 */
package bankaccount2;

public final class DependencyProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new BankAccountMapper();
    }

    public static final class DependencyProviderHolder {
        public static final DependencyProvider INSTANCE = new DependencyProvider();
    }
}
