/*
 * Function object that forwards a clicked link to navigateToLink.
 */
package app.profile.ui

internal class LinkClickHandler(
    private val viewModel: ProfileViewModel
) : ((String) -> Unit) {

    override fun invoke(link: String) {
        viewModel.navigateToLink(link)
    }
}
