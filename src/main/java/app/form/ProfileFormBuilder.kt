/*
 * Turns profile data into menu views for four sections: personal data, address, contact and
 * notification preferences. Each build method casts its nullable argument to a concrete data type
 * and maps that object's fields to a list of entries with Portuguese titles and display values.
 * Editable fields also get an event from ProfileField.buildEditUrl that carries the current values
 * as parameters. The list goes, with a section title and the caller's AuthState, to one shared
 * FormBuilder, and a null argument produces an empty list. The methods keep no state beyond that
 * builder and can be called in any order.
 */
package app.form

import app.form.ProfileInfoCards as n_2
import app.menu.FormBuilder
import app.notifications.topics.InternalNotificationData
import app.profile.ContactData
import app.profile.PersonalData
import app.profile.ResidentialData
import app.text.toDisplayText
import java.text.ParseException
import java.text.SimpleDateFormat

class ProfileFormBuilder() {
    /** The variant the menus name is the same builder for every section. */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    /**
     * Created once per instance whichever constructor is used, because the Int constructor
     * delegates to the no-argument one; all four build methods hand their templates to this same
     * builder.
     */
    private val builder: FormBuilder = FormBuilder()

    /**
     * contract must be null or a PersonalData, or the cast throws ClassCastException. A non-null
     * value yields eleven entries under "Dados pessoais", and all but the last carry an edit
     * event.
     */
    fun buildPersonalDataSection(contract: ValidatorContract?, state: AuthState): SubMenuView{
        val cards = (contract as PersonalData?)?.let { cardSection ->
            val birthDateText = cardSection.birthDate
            // Stored dates are read as yyyy-MM-dd. DateFormat.parse reads only a matching prefix
            // and is lenient by default, so "1990-03-05T10:00" still parses and month 13 rolls
            // over into the next year; only text that does not start with a date throws
            // ParseException.
            val formFormatter = SimpleDateFormat("yyyy-MM-dd")
            // No Locale is given, so the month name comes from the JVM default locale:
            // "1990-03-05" shows as "05 de março de 1990" under a Portuguese locale but as "05 de
            // March de 1990" under an English one.
            val displayFormat = SimpleDateFormat("dd 'de' MMMM 'de' yyyy")
            // Falls back to the stored text when parsing throws or yields null, so an unparseable
            // date is shown exactly as stored.
            val newBirthDateText = try {
                formFormatter.parse(birthDateText)?.run { displayFormat.format(this) }
                    ?: birthDateText
            } catch (e: ParseException) {
                birthDateText
            }
            // The edit parameters carry the birth date as dd/MM/yyyy, or the raw value if it can't be parsed
            val editFormat = SimpleDateFormat("dd/MM/yyyy")
            // The stored text is parsed a second time, and this result falls back on its own; for
            // example, "1990-03-05" becomes "05/03/1990" here.
            val editBirthDateText = try {
                formFormatter.parse(birthDateText)?.run { editFormat.format(this) }
                    ?: birthDateText
            } catch (e: ParseException) {
                birthDateText
            }
            // The same masked string is used as the displayed CPF and as the document_number edit
            // parameter; a null result from format becomes an empty string.
            val maskedCpf = TextMask("###.###.###-##").format(cardSection.cpf) ?: ""

            // Entries follow in this order. A lookup into Gender, DocumentType or MaritalStatus
            // that finds no match contributes an empty string instead of failing. The marital
            // status event always sends null for spouseDocumentNumber and spouseBirthDate. The
            // last four entries set maxLines = 1, and the three with events send their value's
            // toString(); US person also sends tax_identification_number, or "" when it is null.
            // The tax residence entry has no event.
            listOf(
                n_2.l(
                    contract,
                    title = "Como devo te chamar?",
                    value = cardSection.nickName,
                    event = ProfileField.NICK_NAME.buildEditUrl(
                        mapOf(
                            "name" to cardSection.nickName
                        )
                    ),
                ),
                n_2.l(
                    contract,
                    title = "Nome completo",
                    value = cardSection.name,
                    event = ProfileField.FULL_NAME.buildEditUrl(
                        mapOf(
                            "fullName" to cardSection.name
                        )
                    ),
                ),
                n_2.l(
                    contract,
                    title = "CPF",
                    value = maskedCpf,
                    event = ProfileField.CPF.buildEditUrl(
                        mapOf(
                            "document_number" to maskedCpf
                        )
                    ),
                ),
                n_2.l(
                    contract,
                    title = "Sexo",
                    value = Gender
                        .values()
                        .find { it.value == cardSection.gender }
                        ?.displayValue
                        ?: "",
                    event = ProfileField.GENDER.buildEditUrl(
                        mapOf(
                            "gender" to cardSection.gender
                        )
                    ),
                ),
                n_2.l(
                    contract,
                    title = "Data de nascimento",
                    value = newBirthDateText,
                    event = ProfileField.BIRTHDAY.buildEditUrl(
                        mapOf(
                            "birthday" to editBirthDateText,
                        )
                    ),
                ),
                n_2.l(
                    contract,
                    title = "Documento",
                    value = DocumentType
                        .values()
                        .find { it.code == cardSection.documentType }
                        ?.documentName
                        .let {
                            // Name and number are joined with ';', and the digit is appended when
                            // present: name "RG", number "123456" and digit "7" give "RG;1234567",
                            // while an unknown type code gives ";1234567". The event sends the
                            // same concatenated number.
                            val documentNumber = cardSection.documentNumber + (cardSection.documentDigit ?: "" )
                            "${it ?: ""};${documentNumber}"
                        },
                    event = ProfileField.DOCUMENT.buildEditUrl(
                        mapOf(
                            "document_selection_type" to cardSection.documentType,
                            "document_number" to cardSection.documentNumber + (cardSection.documentDigit ?: "")
                        )
                    ),
                ),
                n_2.l(
                    contract,
                    title = "Estado civil",
                    value = MaritalStatus
                        .values()
                        .find { status -> status.code == cardSection.maritalStatus }
                        ?.displayValue
                        .let {
                            // A code that matches no MaritalStatus leaves the label empty.
                            val statusText = it ?: ""
                            // The spouse name is appended after ';' only for the MARRIED code with
                            // a non-null, non-empty spouse name, giving "<label>;<spouse name>".
                            if (cardSection.spouseName != null && cardSection.maritalStatus.equals(
                                    MaritalStatus.MARRIED.code
                                ) &&
                                cardSection.spouseName?.isEmpty() == false
                            ) {
                                "$statusText;${cardSection.spouseName}"
                            } else {
                                // Any other status, or a married one without a spouse name, shows
                                // the label alone.
                                statusText
                            }
                        },
                    event = ProfileField.MARITAL_STATUS.buildEditUrl(
                        mapOf(
                            "status" to cardSection.maritalStatus,
                            "spouseName" to cardSection.spouseName,
                            "spouseDocumentNumber" to null,
                            "spouseBirthDate" to null
                        )),
                ),
                n_2.l(
                    contract,
                    title = "Você é pessoa vinculada à Ideal CTVM?",
                    value = cardSection.isRelatedPerson.toDisplayText(),
                    event = ProfileField.BROKER_RELATED.buildEditUrl(
                        mapOf(
                            "is_related_person" to cardSection.isRelatedPerson.toString()
                        )
                    ),
                    maxLines = 1,
                ),
                n_2.l(
                    contract,
                    title = "Você é Politicamente Exposto (PEP)?",
                    value = cardSection.isPep.toDisplayText(),
                    event = ProfileField.POLITICAL_FIGURE.buildEditUrl(
                        mapOf(
                            "is_pep" to cardSection.isPep.toString()
                        )
                    ),
                    maxLines = 1,
                ),
                n_2.l(
                    contract,
                    title = "Você é US Person?",
                    value = cardSection.isUsPerson.toDisplayText(),
                    event = ProfileField.US_PERSON.buildEditUrl(
                        mapOf(
                            "is_us_person" to cardSection.isUsPerson.toString(),
                            "tax_identification_number" to (cardSection.taxIdentificationNumber
                                ?: "")
                        )
                    ),
                    maxLines = 1,
                ),
                n_2.l(
                    contract,
                    title = "Residência fiscal em outro país?",
                    value = cardSection.hasTaxResidenceCountries.toDisplayText(),
                    maxLines = 1
                ),
            )
        } ?: listOf()

        // Every section ends the same way: its title and entries go into an InternalMenuBuilder,
        // which FormBuilder receives with the caller's AuthState and an empty map.
        return builder.buildMenu(
            template = InternalMenuBuilder(
                title = "Dados pessoais",
                cards = cards
            ),
            authState = state,
            emptyMap()
        )
    }

    /**
     * component must be null or a ResidentialData, or the cast throws. A non-null value yields
     * eight entries under "Dados residenciais", and only CEP carries an edit event, with the zip
     * code as its cep parameter.
     */
    fun buildAddressSection(component: SelectableComponent?, state: AuthState): SubMenuView {
        val cards = (component as ResidentialData?)?.let {
            listOf(
                n_2.l(
                    component,
                    title = "CEP",
                    value = it.zipCode,
                    event = ProfileField.ADDRESS.buildEditUrl(mapOf("cep" to it.zipCode))
                ),
                n_2.l(
                    component,
                    title = "Logradouro",
                    value = it.street
                ),
                n_2.l(
                    component,
                    title = "Número",
                    value = it.number,
                ),
                n_2.l(
                    component,
                    title = "Complemento",
                    value = it.complement
                ),
                n_2.l(
                    component,
                    title = "Bairro",
                    value = it.neighborhood
                ),
                n_2.l(
                    component,
                    title = "Cidade",
                    value = it.city,
                ),
                n_2.l(component, title = "Estado", value = it.state),
                n_2.l(component, title = "País", value = it.country),
            )
        } ?: listOf()

        return builder.buildMenu(
            template = InternalMenuBuilder(
                title =  "Dados residenciais",
                cards = cards
            ),
            authState = state,
            emptyMap())
    }

    /**
     * component must be null or a ContactData, or the cast throws. A non-null value yields two
     * entries, e-mail and phone, each with an edit event.
     */
    fun buildContactSection(component: ContactComponent?, state: AuthState): SubMenuView {
        val cards = (component as ContactData?)?.let {
            // A phone number equal to "" blanks the displayed field even when an area code exists.
            // Area code "21" and number "55501234" display as "(21) 55501234", while phonekey
            // joins them without separators as "2155501234".
            val formattedContact = if (it.phoneNumber != "") "(${it.areaCode}) ${it.phoneNumber}" else ""
            listOf(
                n_2.l(
                    component,
                    title = "E-mail",
                    value = it.email,
                    event = ProfileField.EMAIL.buildEditUrl(
                        mapOf("emailkey" to it.email)),
                ),
                n_2.l(
                    component,
                    title = "Telefone",
                    value = formattedContact,
                    event = ProfileField.PHONE.buildEditUrl(
                        mapOf("phonekey" to "${it.areaCode}${it.phoneNumber}")),
                )
            )
        } ?: emptyList()
        // Here the section name is the first, unnamed argument, and no subtitle is given.
        return builder.buildMenu(
            InternalMenuBuilder(
            "Dados de contato",
            cards = cards),
            authState = state,
            emptyMap()
        )
    }


    /**
     * component must be null or an InternalNotificationData, or the cast throws. Card objects are
     * built here directly, one per topic in topic order; an empty topics list gives no cards.
     */
    fun buildNotificationSection(component: ComponentMarker?, state: AuthState): SubMenuView{
        val cards = (component as InternalNotificationData?)?.let {
            it.topics.map { _React ->
                if (_React.children.isEmpty())
                    // Topics without children become switch cards whose switchValue is the topic's
                    // isVisible, and topics with children become navigation cards with no
                    // switchValue. A null options list is replaced by a fixed list of four
                    // AuthState values, while an empty non-null list is kept, since ?: replaces
                    // only null.
                    Card(
                    id = _React.id,
                    title = _React.title,
                    event = TrackingEvent.UPDATE_NOTIFICATION_PREFERENCE,
                    shouldCollapse = true,
                    options = _React.options ?: listOf(
                        AuthState.NOT_LOGGED,
                        AuthState.GURU_AUTHENTICATED,
                        AuthState.IDEAL_REGISTERED,
                        AuthState.IDEAL_AUTHENTICATED
                    ),
                    actionType = ActionType.SWITCH_ACTION,
                    switchValue = _React.isVisible
                )
                else Card(
                    id = _React.id,
                    title = _React.title,
                    event = TrackingEvent.UPDATE_NOTIFICATION_PREFERENCE,
                    shouldCollapse = true,
                    options = _React.options ?: listOf(
                        AuthState.NOT_LOGGED,
                        AuthState.GURU_AUTHENTICATED,
                        AuthState.IDEAL_REGISTERED,
                        AuthState.IDEAL_AUTHENTICATED
                    ),
                    actionType = ActionType.NAVIGATION
                )
            }
        } ?: listOf()

        // This is the only section here that sets a subtitle.
        return builder.buildMenu(
            template = InternalMenuBuilder(
                title = "Notificações",
                subtitle = "Escolha suas notificações favoritas!",
                cards = cards
            ),
            authState = state,
            emptyMap()
        )
    }

}
