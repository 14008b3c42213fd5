/*
 * Exposes a list of sections where both the list and its entries may be null.
 */
package app.form

interface SectionProvider {
    val sections: List<AuthState?>?
}
