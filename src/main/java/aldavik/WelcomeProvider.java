/*
 * get() builds a new WelcomeMapper on each call, and the nested holder keeps one shared
 * WelcomeProvider.
 */
package aldavik;

public final class WelcomeProvider implements ag.a_2 {

    @Override
    public Object get() {
        return new WelcomeMapper();
    }

    public static final class WelcomeProviderHolder {
        public static final WelcomeProvider INSTANCE = new WelcomeProvider();
    }

}
