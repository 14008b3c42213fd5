package app.form

// The id is required but not kept.
open class CardInfo(
    id: String,
    val title: String,
    val subtitle: String,
    val detail: String?,
    val extra: String?,
)
