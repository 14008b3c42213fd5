/*
 * The sealed state of the review prompt. Prompt is its only case.
 */
package app.watchlist

/** Whether the watchlist asks for an in-app review now. */
sealed class ReviewPromptState {
    /**
     * A single object, delivered wrapped in an Event.
     */
    object Prompt : ReviewPromptState()
}
