package app.form

/**
 * How the options of a single-selection container are drawn.
 */
enum class SelectionStyle { SQUARE, CHECK_BOX }
