package app.label

/**
 * The view entity of a component that a runtime form or screen can place: a marker the renderers
 * switch on.
 */
interface ComponentModel
