/*
 * Provider that builds a new PurchaseService on every get() call; InstanceHolder keeps one shared
 * factory instance.
 */
package app.purchase;

public final class ProviderFactory implements ag.a_2 {

    @Override
    public Object get() {
        return new PurchaseService();
    }

    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
