/*
 * Declares two completion modes, AUTO and SUPPRESS, in fixed order.
 */
package app.form

enum class CompletionMode { AUTO, SUPPRESS }
