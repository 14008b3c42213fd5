package app.component

/**
 * What the app module is created with; it carries no settings yet.
 */
class AppModuleOptions
