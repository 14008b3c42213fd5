/*
 * Hands out a shared provider instance through Holder whose get() builds a new AboutCompanyMapper
 * on every call.
 */
package app.aboutcompany.domain;

public final class InstanceProvider implements javax.inject.Provider<Object> {

    public static final class Holder {
        public static final InstanceProvider instance = new InstanceProvider();
    }

    @Override
    public final Object get() {
        return new AboutCompanyMapper();
    }
}
