package app.form

/**
 * A community shown on the profile: its icon is looked up by linkId.
 */
data class CommunityLink(
    val linkId: String,
    val name: String,
    val link: String,
)
