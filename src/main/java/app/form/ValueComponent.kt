/*
 * Minimal shape of a component: id, value and optional layout.
 */
package app.form

interface ValueComponent {
    val layoutParams: LayoutParams?
    val id: String
    val value: String
}
