package app.form

/**
 * Marker for the profile data contracts.
 */
interface BaseComponent
