package app.form

/**
 * Background of a screen: the primary or the secondary theme background.
 */
enum class ButtonStyle2 { PRIMARY, SECONDARY }
