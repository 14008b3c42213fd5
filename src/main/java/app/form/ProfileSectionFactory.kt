/*
 * Turns stored customer and occupation data into two read-only profile pages, one financial and
 * one professional. Each section method gathers n_2.l results into a card list, wraps it in an
 * InternalMenuBuilder under a fixed title and hands it, with the caller's auth state, to the
 * shared FormBuilder. A null input still yields the titled page, just with no cards.
 */
package app.form

import app.form.ProfileInfoCards as n_2
import app.builder.FormBuilder

/**
 * Factory responsible for building editable profile sections such as financial information and occupation.
 */
// Every variant uses the same form builder.
internal class ProfileSectionFactory(@Suppress("UNUSED_PARAMETER") variant: Int) {

    constructor() : this(0)

    /**
     * One builder per factory, reused by both section methods; they keep no other state and can be
     * called in any order.
     */
    private val formBuilder: FormBuilder = FormBuilder()

    /**
     * Builds the editable financial information section.
     *
     * @param customer Customer data to show; null yields an empty section.
     * @return Financial information page.
     */
    fun financialSection(customer: ContactDetails?, authState: AuthState): FormPage {
        val cards = if (customer == null) {
            emptyList()
        } else {

            val maskFormatter = MaskFormatter()
            // resolve formats customer.code for the income card and customer.description for the
            // assets card, while the edit URLs below get the raw, unresolved values.
            val monthlyIncome = maskFormatter.resolve(customer.code)
            val assetsInvestments = maskFormatter.resolve(customer.description)

            listOf(
                n_2.l(
                    customer,
                    title = "Renda mensal",
                    value = monthlyIncome,
                    enabled = false,
                    stepUrl = ProfileField.MONTHLY_INCOME.buildEditUrl(
                        mapOf("monthlyincome" to customer.code)
                    )
                ),

                n_2.l(
                    customer,
                    title = "Patrimônio",
                    value = assetsInvestments,
                    enabled = false,
                    stepUrl = ProfileField.ASSETS_INVESTMENTS.buildEditUrl(
                        mapOf("assetsInvestments" to customer.description)
                    )
                )
            )
        }

        val menu = InternalMenuBuilder(
            title = "Informações financeiras",
            cards = cards
        )

        // Both section methods pass an empty map as the third argument; the page returned is
        // whatever FormBuilder builds from this menu and auth state.
        return formBuilder.build(menu, authState, emptyMap())
    }

    /**
     * Builds the editable occupation section.
     *
     * @param occupation Occupation data to show; null yields an empty section.
     * @return Occupation information page.
     */
    fun occupationSection(occupation: OccupationData2?, authState: AuthState): FormPage {

        val cards = if (occupation == null) {
            emptyList()
        } else {

            val address: String? = occupation.address
            val complement: String? = occupation.complement
            // Needs both parts: if address or complement is null, the employer card shows an empty
            // string; otherwise address "A" and complement "B" give "A;B".
            val formattedAddress = when {
                address == null || complement == null -> ""
                else -> "$address;$complement"
            }

            val list = mutableListOf<Card>()

            val profileField = ProfileField.OCCUPATION
            // Built once and put only on the Ocupação card; the URL carries occupation.address as
            // employerName and occupation.complement as employerDocument.
            val occupationUrl = profileField.buildEditUrl(
                mapOf(
                    "occupation" to occupation.label,
                    "occupationCode" to occupation.code.toString(),
                    "currentlyWorking" to occupation.isPrimary.toString(),
                    "employerName" to occupation.address,
                    "employerDocument" to occupation.complement,
                    "activityArea" to occupation.description
                )
            )

            // These eight codes are the same ones that laborStatus in RegistrationSteps compares
            // occupation_type against. In this branch no employer card is added, whatever
            // isPrimary holds. Example: code 908 with isPrimary true yields Ocupação and Área de
            // atividade only.
            when (occupation.code.toString()) {
                "923", "908", "931", "932", "922", "921", "924", "130" -> {
                    list += n_2.l(
                        occupation,
                        title = "Ocupação",
                        value = occupation.label,
                        enabled = false,
                        stepUrl = occupationUrl
                    )

                    // Only 908 and 130 are in both lists, so in this branch they alone add the
                    // activity-area card; 303 and 304 reach it through the else branch.
                    if (occupation.code.toString() in listOf("908", "304", "303", "130")) {
                        list += n_2.l(
                            occupation,
                            title = "Área de atividade",
                            value = occupation.description,
                            enabled = false,
                            stepUrl = null
                        )
                    }
                }

                else -> {
                    list += n_2.l(
                        occupation,
                        title = "Ocupação",
                        value = occupation.label,
                        enabled = false,
                        stepUrl = occupationUrl
                    )

                    if (occupation.code.toString() in listOf("908", "304", "303", "130")) {
                        list += n_2.l(
                            occupation,
                            title = "Área de atividade",
                            value = occupation.description,
                            enabled = false,
                            stepUrl = null
                        )
                    }

                    // Example: code 304 with isPrimary true yields three cards: Ocupação, Área de
                    // atividade and Empresa que trabalha. A code outside both lists with isPrimary
                    // false yields one.
                    if (occupation.isPrimary) {
                        list += n_2.l(
                            occupation,
                            title = "Empresa que trabalha",
                            value = formattedAddress,
                            enabled = false,
                            stepUrl = null
                        )
                    }
                }
            }

            list
        }

        val menu = InternalMenuBuilder(
            title = "Dados profissionais",
            cards = cards
        )

        return formBuilder.build(menu, authState, emptyMap())
    }
}
