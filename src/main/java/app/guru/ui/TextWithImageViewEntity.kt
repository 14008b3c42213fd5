/*
 * Pairs a text label with an Int icon value.
 */
package app.guru.ui

data class TextWithImageViewEntity(
    val label: String,
    val icon: Int
)
