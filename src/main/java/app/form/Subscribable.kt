package app.form

/**
 * Registers a callback that receives an optional CustomerProfile.
 */
interface Subscribable {
    fun subscribe(callback: (CustomerProfile?) -> Unit)
}
