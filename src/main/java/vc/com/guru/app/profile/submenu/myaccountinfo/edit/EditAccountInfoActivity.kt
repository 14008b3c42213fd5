/*
 * Opens an editor for a single profile field described by a deep link string passed in the
 * activity arguments. In onCreate, the link's last path segment selects a ProfileField by key, and
 * its query parameters become a name-to-value map that fills the matching Editable. The Editable
 * is wrapped in a FieldUpdateAction. That action initializes the view model's navigator with an
 * empty store, and then start is called. setupNavGraph builds a graph with one destination that
 * hosts EditAccountInfoFragment, and the screens of the flow run inside that fragment.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.edit

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.accountinfo.EditAccountInfoArgs
import app.accountinfo.EditAccountInfoFragment
import app.accountinfo.EditAccountInfoViewModel
import app.flow.ComponentRegistry
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.form.AddressEditable
import app.form.AssetsInvestmentsEditable
import app.form.BankAccountEditable
import app.form.BirthdayEditable
import app.form.BrokerRelatedEditable
import app.form.CpfEditable
import app.form.DocumentEditable
import app.form.EmailEditable
import app.form.FieldUpdateAction
import app.form.FlowController
import app.form.FullNameEditable
import app.form.GenderEditable
import app.form.InternalBankData
import app.form.MaritalStatusEditable
import app.form.MonthlyIncomeEditable
import app.form.NicknameEditable
import app.form.InternalOccupationData
import app.form.OccupationEditable
import app.form.PhoneNumberEditable
import app.form.PoliticalFigureEditable
import app.form.ProfileField
import app.form.SpouseData
import app.form.UsPersonEditable
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.navArgs
import vc.com.guruapp.R
import androidx.navigation.fragment.NavHostFragment

class EditAccountInfoActivity : BaseActivity() {

    /**
     * The same instance is returned by baseViewModel, so the base class and onCreate work on one
     * view model.
     */
    override val viewModel: EditAccountInfoViewModel by viewModels { viewModelFactory() }

    /**
     * Lazily reads the arguments from the activity's intent extras on first access, which here
     * happens in onCreate.
     */
    private val args by navArgs<EditAccountInfoArgs>()

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun inject() {
        ComponentRegistry.getAppComponent(this).injectEditAccountInfoActivity(this)
    }

    override fun setupNavGraph() {
        // The cast throws if R.id.navHost is missing or is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val controller = navHost.navController
        // Ids 1 and 2 exist only inside this graph; destination 2 is both the start and the only
        // destination.
        controller.graph = controller.createGraph(
            id = 1,
            startDestination = 2,
            builder = {
                fragment<EditAccountInfoFragment>(2)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val controller = viewModel

        val deeplink = args.editablePath

        // Trata application/x-www-form-urlencoded
        val data = Uri.parse(deeplink).let { uri ->
            uri.queryParameterNames.map { it to uri.getQueryParameter(it) }.toMap()
        }

        // The link must have at least one path segment. Only the last one is used as the field
        // key, and it must match a ProfileField key exactly.
        val editablePath = Uri.parse(deeplink).pathSegments.last()
        // With an unknown key, onCreate ends after super.onCreate, so the navigator is never
        // initialized and start is never called.
        val type = ProfileField.values().firstOrNull { it.key == editablePath } ?: return
        val editable =
            when (type) {
                // Single-value fields all follow this pattern: the parameter name is matched
                // case-sensitively, and a missing parameter yields an Editable holding "".
                ProfileField.CPF -> {
                    data["document_number"]?.let { CpfEditable(it) }
                        ?: CpfEditable("")
                }

                ProfileField.FULL_NAME -> {
                    data["fullName"]?.let { FullNameEditable(it) }
                        ?: FullNameEditable("")
                }

                ProfileField.BIRTHDAY -> {
                    data["birthday"]?.let { BirthdayEditable(it) }
                        ?: BirthdayEditable("")
                }

                ProfileField.ADDRESS -> {
                    data["cep"]?.let { AddressEditable(it) }
                        ?: AddressEditable("")
                }

                ProfileField.NICK_NAME -> {
                    data["name"]?.let { NicknameEditable(it) }
                        ?: NicknameEditable("")
                }

                ProfileField.DOCUMENT -> {
                    val docType = data["document_selection_type"]
                    val docNumber = data["document_number"]
                    // Both parameters must be present. If either is missing, both values fall back
                    // to "", even if the other one was supplied.
                    if (docType != null && docNumber != null) {
                        DocumentEditable(docType, docNumber)
                    } else DocumentEditable("", "")
                }

                ProfileField.BROKER_RELATED -> {
                    data["is_related_person"]?.let { BrokerRelatedEditable(it) }
                        ?: BrokerRelatedEditable("")
                }

                ProfileField.POLITICAL_FIGURE -> {
                    data["is_pep"]?.let { PoliticalFigureEditable(it) }
                        ?: PoliticalFigureEditable("")
                }

                ProfileField.US_PERSON -> {
                    val isPerson = data["is_us_person"]
                    val docNumber = data["tax_identification_number"]
                    // Uses the same all-or-nothing rule as DOCUMENT, here for the US person flag
                    // and its tax identification number.
                    if (isPerson != null && docNumber != null) {
                        UsPersonEditable(isPerson, docNumber)
                    } else UsPersonEditable("", "")
                }

                ProfileField.ASSETS_INVESTMENTS -> {
                    data["assetsInvestments"]?.let { AssetsInvestmentsEditable(it) }
                        ?: AssetsInvestmentsEditable("")
                }

                ProfileField.MONTHLY_INCOME -> {
                    data["monthlyincome"]?.let { MonthlyIncomeEditable(it) }
                        ?: MonthlyIncomeEditable("")
                }

                ProfileField.OCCUPATION -> {
                    val occupation = data["occupation"]
                    val occupationCode = data["occupationCode"]
                    val currentlyWorking = data["currentlyWorking"]
                    val employerName = data["employerName"]
                    val employerDocument = data["employerDocument"]
                    val activityArea = data["activityArea"]
                    // All six parameters are required. If any one is absent, every supplied value
                    // is dropped and the fallback with empty or null fields is used.
                    if (
                        occupation != null
                        && occupationCode != null
                        && currentlyWorking != null
                        && employerName != null
                        && employerDocument != null
                        && activityArea != null
                    ) {
                        OccupationEditable(
                            occupationData = InternalOccupationData(
                                occupation = occupation,
                                occupationCode = occupationCode.toIntOrNull() ?: 0,
                                currentlyWorking = currentlyWorking.toBoolean(),
                                employerName = employerName,
                                employerDocument = employerDocument,
                                activityArea = activityArea
                            )
                        )
                    } else OccupationEditable(occupationData = InternalOccupationData("", 0, false, null, null, null))
                }

                ProfileField.MARITAL_STATUS -> {
                    // Each value defaults to "" independently, so a link carrying only status=x
                    // still produces an editor with empty spouse fields.
                    val name = data["spouseName"] ?: ""
                    val spouseDocNumber = data["spouseDocumentNumber"] ?: ""
                    val spouseBirthDate = data["spouseBirthDate"] ?: ""
                    val maritalStatusDescription = data["status"] ?: ""

                    MaritalStatusEditable(
                        currentStatus = maritalStatusDescription,
                        spouseData = SpouseData(name, spouseDocNumber, spouseBirthDate)
                    )
                }

                ProfileField.GENDER -> {
                    data["gender"]?.let { GenderEditable(it) }
                        ?: GenderEditable("")
                }

                ProfileField.EMAIL -> {
                    data["emailkey"]?.let { EmailEditable(it) }
                        ?: EmailEditable("")
                }

                ProfileField.PHONE -> {
                    data["phonekey"]?.let { PhoneNumberEditable(it) }
                        ?: PhoneNumberEditable("")
                }

                ProfileField.BANK_ACCOUNT -> {
                    val bankAccountId = data["bank_account_id"]
                    val bankName = data["bank_name"]
                    val bankCode = data["bank_code"]
                    val bankAccountType = data["bank_account_type"]
                    val bankAgency = data["bank_agency"]
                    val bankAccount = data["bank_account"]
                    val bankDigit = data["bank_digit"]
                    val isUniqueAccount = data["unique_account"]

                    // All eight parameters are required. Unlike the other branches, a missing one
                    // gives a null editable, which skips the flow start below.
                    if (
                        bankAccountId != null
                        && bankName != null
                        && bankCode != null
                        && bankAccountType != null
                        && bankAgency != null
                        && bankAccount != null
                        && bankDigit != null
                        && isUniqueAccount != null
                    ) {
                        BankAccountEditable(
                            bankData = InternalBankData(
                                bankAccountId,
                                bankName,
                                bankCode,
                                bankAccountType,
                                bankAgency,
                                bankAccount,
                                bankDigit
                            ),
                            uniqueAccount = isUniqueAccount == "unique_account"
                        )
                    } else null
                }
            }

        // The navigator is initialized before start, and only when an editable was built. The
        // navigator's flow consists of this single field-update action, and its store starts
        // empty.
        editable?.also {
            controller.navigator.initialize(
                flowStruct = FieldUpdateAction(it),
                store = emptyList()
            )
            controller.start()
        }
    }
}
