/*
 * Two-state flag that tells whether a load is still running or has finished.
 */
package vc.com.guru.app.bankaccount.withdraw

enum class LoadingStatus {
    LOADING,
    COMPLETED,
}
