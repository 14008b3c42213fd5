/*
 * Lists three profile states; each label matches its constant's name exactly.
 */
package vc.com.guru.app.usecase.profile

enum class ProfileStatus(val label: String) {
    INACTIVE("INACTIVE"),
    ACTIVE("ACTIVE"),
    LOCKED("LOCKED")
}
