/*
 * Profile banner model whose visibility depends on the sign-in states listed in permissions.
 */
package app.form

/**
 * A profile banner from the remote profile content, shown only to the sign-in states it names.
 */
data class Banner(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String?,
    val link: String?,
    val enabled: Boolean,
    val permissions: List<AuthState>,
) : SectionProvider {
    /**
     * Exposes permissions, unchanged, as the provider's sections.
     */
    override val sections: List<AuthState?>
        get() = permissions
}
