/*
 * Provider that creates a new ConsensusService on every get call; the nested holder keeps one
 * shared provider instance.
 */
package app.consensus;

public final class ServiceProvider implements javax.inject.Provider<Object> {
    @Override
    public Object get() {
        return new ConsensusService();
    }

    // Holds the shared instance.
    public static final class ServiceProviderHolder {
        public static final ServiceProvider instance = new ServiceProvider();
    }
}
