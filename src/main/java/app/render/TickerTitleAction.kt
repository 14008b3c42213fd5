package app.render

class TickerTitleAction(private val ticker: app.form.TextField) : () -> Unit {
    override fun invoke() {
        // A missing tracking name is passed as an empty string, never null; nothing is sent when
        // onTap is null.
        ticker.onTap?.invoke("guruapp://openwithdrawbottomsheet", ticker.tracking ?: "")
    }
}
