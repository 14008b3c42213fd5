package app.form

/**
 * A community link ("Siga a Guru") from the remote profile content; user is the community's name.
 */
data class CommunityInfo(
    val id: String,
    val user: String,
    val enabled: Boolean,
    val link: String,
)
