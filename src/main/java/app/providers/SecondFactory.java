package app.providers;

import ag.a_2;

/**
 * Supplies a new SecondProduct on every get call, so callers never share a product.
 */
public final class SecondFactory implements a_2 {
    @Override public Object get() {
        return new SecondProduct();
    }

    /**
     * Holder class; the shared factory instance is created when this class is first used.
     */
    public static final class SecondFactoryHolder {
        public static final SecondFactory instance = new SecondFactory();
    }
}
