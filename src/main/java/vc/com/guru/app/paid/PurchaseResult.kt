/*
 * Possible outcomes of a purchase: success, error or cancellation by the user.
 */
package vc.com.guru.app.paid

enum class PurchaseResult {
    SUCCESS, ERROR, USER_CANCELLED
}
