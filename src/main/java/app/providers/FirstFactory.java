/*
 * Supplies a new FirstProduct on every get() call; a single shared factory instance sits in the
 * holder class.
 */
package app.providers;

import javax.inject.Provider;

public final class FirstFactory implements Provider<Object> {
    @Override public Object get() {
        return new FirstProduct();
    }

    public static final class FirstFactoryHolder {
        public static final FirstFactory instance = new FirstFactory();
    }
}
