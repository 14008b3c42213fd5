package app.form

/**
 * Margins and alignment of a component inside its screen; a null side keeps the default margin.
 */
data class LayoutParams(
    var top: MarginSize? = null,
    var bottom: MarginSize? = null,
    var left: MarginSize? = null,
    var right: MarginSize? = null,
    var alignment: Alignment? = null
)
