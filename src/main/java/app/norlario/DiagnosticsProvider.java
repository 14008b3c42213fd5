package app.norlario;

public final class DiagnosticsProvider implements ag.a_2 {

    @Override
    public Object get() {
        // Returns a new IxlaRoFiltersMapper on every call. Nothing is cached.
        return new IxlaRoFiltersMapper();
    }

    public static final class DiagnosticsProviderHolder {
        public static final DiagnosticsProvider INSTANCE = new DiagnosticsProvider();
    }
}
