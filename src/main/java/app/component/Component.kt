package app.component

/**
 * Marks the modules the object graph is built from.
 */
interface Component
