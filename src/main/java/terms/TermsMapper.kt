/*
 * Turns raw terms records into form steps, one screen per record, in input order. Each screen
 * shows the title and description as text, a link button to the terms URL, and a hidden field
 * holding the terms id. It posts to v1/terms/signTerms under OTP_IDEAL_AUTHENTICATED when the user
 * taps "Concordo". Because the hidden field's key includes the record's index, each screen submits
 * a distinct key.
 */
package terms

import vc.com.guru.services.base.repository.RequestParams.AuthMethod as AuthLevel
import app.form.ButtonSettings
import app.form.ButtonStyle
import app.form.ComponentType
import app.form.FormComponent2
import app.form.Alignment
import app.form.LayoutParams
import app.form.LinkComponent
import app.form.RequestMethod
import app.form.RequestSettings
import app.form.ScreenStruct
import app.form.Step
import app.form.TermsLink
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.TextStyle2
import vc.com.guru.services.register.registerterms.TermsRaw

class TermsMapper {

    /**
     * An empty input yields an empty list, and the output always has one step per input record.
     */
    fun mapTerms(termsRaw: List<TermsRaw>): List<Step> = termsRaw
        .mapIndexed {
            byIndex, terms ->
            with(TermsLink(terms.id, terms.title, terms.description, terms.url)) {
                val rawTitle = TextComponentStruct(
                    "1", ComponentType.TEXT, title,
                    style = TextStyle2(
                        TextStyle.HEADING_X_LARGE,
                        color = ButtonStyle.TERTIARY
                    )
                )
                val rawDescription = TextComponentStruct(
                    "2", ComponentType.TEXT, description,
                    style = TextStyle2(
                        TextStyle.HEADING_LARGE,
                        color = ButtonStyle.TERTIARY
                    )
                )
                val rawLink = LinkComponent(
                    id = "3",
                    type = ComponentType.LINK_BUTTON,
                    value = url,
                    linkName = "Ler o contrato",
                    layoutParams = LayoutParams(alignment = Alignment.LEFT),
                    trackingName = "terms_link"
                )
                val rawHiddenInformation =
                    FormComponent2("4", ComponentType.HIDDEN, "termVersionId#$byIndex", id)

                val buttonSettings = ButtonSettings(nextButtonTitle = "Concordo")

                // Both the screen id and screenName come from the terms id, so id abc gives
                // screenName terms_abc. Component ids "1" to "4" repeat on every screen.
                ScreenStruct(
                    id = id,
                    components = listOf(rawTitle, rawDescription, rawLink, rawHiddenInformation),
                    requestSettings = RequestSettings(
                        RequestMethod.POST, AuthLevel.OTP_IDEAL_AUTHENTICATED, path = "v1/terms/signTerms"
                    ),
                    buttonSettings = buttonSettings,
                    screenName = "terms_${this.id}"
                )
            }
        }
}
