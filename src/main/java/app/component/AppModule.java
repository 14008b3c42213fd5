/*
 * Implements Component with a constructor that accepts an AppModuleOptions but stores nothing from
 * it.
 */
package app.component;

public final class AppModule implements Component {

    public AppModule(AppModuleOptions appModuleOptions) {
    }
}
