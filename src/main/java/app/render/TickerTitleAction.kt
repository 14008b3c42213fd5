package app.render

class TickerTitleAction(private val ticker: app.form.TextField) : () -> Unit {
    override fun invoke() {
        // A missing actionValue is passed as an empty string, never null; nothing is sent when
        // onAction is null.
        ticker.onAction?.invoke("guruapp://openwithdrawbottomsheet", ticker.actionValue ?: "")
    }
}
