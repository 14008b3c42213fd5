package carousel

import app.ticker.BaseEntityTextView

/** One story: its text, the link a tap opens and its image. */
data class StoryItem(
    val content: BaseEntityTextView.ViewEntity,
    val link: String,
    val imageLink: String
)
