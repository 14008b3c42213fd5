/*
 * Provider that builds a new FavoriteStockEntityMapper on every get call; the nested holder keeps
 * one shared provider instance.
 */
package app.stocks;

public final class DaoProvider implements javax.inject.Provider<Object> {
    @Override
    public Object get() {
        return new FavoriteStockEntityMapper();
    }
    // Holds the shared instance.
    public static final class DaoProviderHolder {
        public static final DaoProvider instance = new DaoProvider();
    }
}
