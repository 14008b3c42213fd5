package app.purchase

/**
 * What the in-app products source is built with beside its error reporter; the tip screen reads nothing from it.
 */
class ConsumeParams
