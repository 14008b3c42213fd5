/*
 * Lists the two tip kinds the tips code can tell apart.
 */
package vc.com.guru.app.usecase.tips

enum class TipKind {
    COUNTER,
    UBER
}
