/*
 * Supplies a new SecondProduct on every get() call; a single shared factory instance sits in the
 * holder class.
 */
package app.providers;

import javax.inject.Provider;

public final class SecondFactory implements Provider<Object> {
    @Override public Object get() {
        return new SecondProduct();
    }

    public static final class SecondFactoryHolder {
        public static final SecondFactory instance = new SecondFactory();
    }
}
