package app.navigation

/**
 * Marker for the one-off actions a screen's view model hands to its view.
 */
interface Action
