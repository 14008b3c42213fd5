/*
 * Runs the registration flows end to end under Robolectric. These are full registration from the
 * about-trading screen, the suitability questionnaire, the term a mismatched investor profile must
 * sign before trading, and document uploads. Each flow starts as the app starts it. next builds
 * each following activity from the intent the previous one started and records its controller in
 * opened. Answers are given through the form helpers. Results are checked in the Backend's
 * registration, suitability, terms and trade areas, and close destroys the opened screens before
 * closeAll.
 */
package app.register

import android.app.Activity
import android.net.Uri
import android.Manifest
import android.graphics.Bitmap
import java.io.File
import backend.SuitabilityArea
import backend.TermsArea
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.start.settle
import java.time.Duration
import vc.com.guru.app.register.suitability.SuitabilityActivity
import vc.com.guru.app.register.registerterms.RegisterTermsActivity
import vc.com.guru.app.register.uploaddocument.UploadDocumentActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.start.describe
import app.form.answer
import app.form.clickable
import app.form.shownText
import app.form.fill
import app.form.pick
import app.form.screen
import app.profile.fragments
import app.profile.until
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.trade.signInToBrokerAsAna
import app.broker.signInOnThePartnersPage
import java.util.Base64
import java.text.SimpleDateFormat
import app.trade.buy
import app.market.openMainAsAna
import app.market.openMainAs
import app.trade.openAboutTrading
import androidx.fragment.app.DialogFragment
import backend.TradeArea
import app.start.launch
import backend.Backend
import backend.RegistrationArea
import backend.StartArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.register.fullregister.FullRegisterActivity
import vc.com.guru.app.oauth.IdealAuthActivity
import vc.com.guru.idealsession.RegisterParams
import vc.com.guruapp.R

/**
 * The registration jobs on their screens, each opened as the app opens it from the main screen, answered as a
 * customer answers them and sent to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class RegisterJobsTest {
    /**
     * Set through signIn or the open helpers in each test.
     */
    private lateinit var main: MainNavActivity
    /**
     * Holds every controller next builds, so close can end them. A test that destroys one itself
     * removes it first.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    companion object {
        /** The partner SDK's client is made with the app, before a test begins: the backend is there before the app. */
        @BeforeClass @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun start() {
        Backend.start()
    }

    /**
     * Ana signed in to the broker and registered this phone for one-time codes (the partner SDK's own screens), as
     * those screens leave the SDK's stores, then opens the app from her magic link.
     */
    private fun signInWithBroker() {
        signInToBrokerAsAna()
        signIn("ana@mail.example")
    }

    @After
    fun close() {
        // Screens are closed latest first. Ones already destroyed are skipped, so destroy is never
        // called twice.
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        closeAll()
    }

    private fun signIn(email: String) {
        // The last activity launch returns is the main screen.
        main = launch("https://app.example/magiclink?token=${StartArea.magicLink(email)}").last() as MainNavActivity
    }

    /** The screen the app starts next from [from], opened from its intent. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // The test fails if the started intent names a different class.
        val intent = until("the next screen") { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        // setup runs create, start and resume, and the controller is kept for close.
        return Robolectric.buildActivity(type, intent).setup().also(opened::add).get()
    }

    @Test
    fun fullRegistrationFromAboutTradingSendsEachAnswerResumesFromTheDraftAndGoesToTheBrokerThroughThePartnersAccountOpening() {
        // This customer's registration is stored under C1002, as read below.
        main = openMainAs("bruno@mail.example")
        main.openAboutTrading().binding.continueButton.performClick()
        val register = next(main, FullRegisterActivity::class.java)

        register.answer("fullName", "Bruno Lima Souza")
        register.answer("birthday", "15/03/1990")
        register.answer("gender", choice = "Masculino")
        register.answer("phone", "(11) 98765-4321")
        register.answer("motherName", "Maria Lima")
        register.answer("fatherName", "José Souza")
        register.screen("birthplace")

        val sent = RegistrationArea.registrations.getValue("C1002")
        // The birthday typed as "15/03/1990" must arrive as "1990-03-15", and "Masculino" as MALE.
        assertEquals(mapOf("name" to "Bruno Lima Souza", "date_birth" to "1990-03-15", "gender" to "MALE", "mother_name" to "Maria Lima",
            "father_name" to "José Souza"), sent.customer.filterKeys { it in listOf("name", "date_birth", "gender", "mother_name", "father_name") })
        // Only digits are compared, so the sent phone matches "11987654321" whatever formatting it
        // keeps.
        assertEquals("11987654321", sent.phones.single()["phone_number"]?.filter(Char::isDigit))

        // Leaving and coming back: the encrypted draft brings the answers back and the flow goes on where it stopped.
        opened.removeLast().pause().stop().destroy()
        // A new activity from the same intent must open at birthplace, restored from the draft.
        val again = Robolectric.buildActivity(FullRegisterActivity::class.java, register.intent).setup().also(opened::add).get()
        again.screen("birthplace")
        // The DataStore file is read as ISO-8859-1, where every byte maps to one char, so
        // non-UTF-8 bytes cannot break the text search.
        val draft = File(register.filesDir, "datastore/PreferenceDataStore.preferences_pb").readText(Charsets.ISO_8859_1)
        // The draft must be non-empty yet hold none of the answers as plain text, in either date
        // format.
        assertTrue(draft.isNotEmpty() && listOf("Bruno", "Maria Lima", "15031990", "1990-03-15").none { it in draft })

        // On past the birthplace (its states and cities listed) to the partner's account opening.
        again.pick("birthplace", "Estado/Região" to "São Paulo", "Cidade" to "São Paulo")
        again.answer("birthplace")
        again.answer("cep", "01310100")
        again.fill("address", "Número*" to "1000")
        again.answer("address")
        again.answer("maritalStatus", choice = "Solteiro")
        again.pick("occupationInput", "Ocupação Atual" to "Professor")
        again.answer("occupationInput")
        again.answer("laborStatus", choice = "Não")
        again.answer("monthlyIncome", "500000")
        again.answer("stockInvestments", "10000000")
        again.answer("documentType", choice = "RG")
        again.fill("rgInput", "Número do documento" to "123456789", "Data de emissão" to "10/01/2010")
        again.pick("rgInput", "Órgão emissor" to "SSP - Secretaria Segurança Publica", "Estado de emissão" to "São Paulo")
        again.answer("rgInput")
        again.answer("worksInIdeal", choice = "Não")
        again.answer("politicalFigure", choice = "Não")
        again.answer("isUsPerson", choice = "Não")
        again.answer("citizen", choice = "Não")
        again.answer("idealPassword")
        // The partner's account opening, with what the partner's page is given of the customer (the answers before
        // the draft too).
        val opening = next(again, IdealAuthActivity::class.java)
        // The partner screen receives the customer data as a RegisterParams parcelable extra.
        val params = opening.intent.getParcelableExtra<RegisterParams>("registration_params")!!
        // The birth date is formatted back to yyyy-MM-dd so it compares as text with the others.
        assertEquals(listOf(true, "bruno@mail.example", "52998224725", "Bruno Lima Souza", "11987654321", "1990-03-15"),
            listOf(opening.intent.getBooleanExtra("is_registration", false), params.email, params.documentNumber, params.name,
                params.phoneNumber, params.dateBirth?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }))

        // Bruno opens the account on the partner's page; the registration goes to the broker, in analysis, and his
        // sessions carry the broker account from then on.
        signInOnThePartnersPage(again, opening, "bruno@mail.example", opened)
        again.screen("accountAnalysis")
        assertEquals("IN_ANALYSIS", sent.status)
        // The customer's current session token is fetched from the Backend after the account
        // opening.
        val session = StartArea.session("C1002")["token"] as String
        // The payload is the second dot-separated part of the token, in URL-safe Base64. Its
        // decoded text must contain the external account object.
        assertTrue(String(Base64.getUrlDecoder().decode(session.split(".")[1])).contains("\"external\":{\"external_id\":\"INV1002\""))
    }

    @Test
    fun suitabilityFromItsLinkScoresTheAnswersAndShowsTheProfile() {
        signInWithBroker()
        // The link is handled by the main screen's view model, as a tapped link would be.
        main.deepLinkViewModel.handleUrl("https://invest.example/app/suitability")
        val suitability = next(main, SuitabilityActivity::class.java)

        // The questionnaire loads behind the disclaimer: the disclaimer is no longer the flow's only screen.
        until("the questionnaire") { suitability.baseViewModel.navigator.calculateProgress().takeIf { it < 100 } }
        suitability.answer("suitabilityDisclaimer")
        suitability.answer("objective", choice = "Fazer o meu patrimônio crescer bastante")
        suitability.answer("horizon", choice = "Mais de 5 anos")
        suitability.answer("loss_reaction", choice = "Esperaria a recuperação")
        suitability.answer("experience", choice = "Invisto com frequência")
        suitability.screen("profileAggressive")
        // These four answers must be scored AGGRESSIVE, and the profile is stored for C1001.
        assertEquals("AGGRESSIVE", SuitabilityArea.profiles["C1001"])

        // Going on from the profile: back to the caller, which opens the broker account.
        suitability.answer("profileAggressive")
        until("the result") { suitability.takeIf { it.isFinishing } }
        // The finished screen returns RESULT_OK with the next deep link in its "deeplink" extra.
        assertEquals(Activity.RESULT_OK to "https://app.example/app/brokeraccount",
            shadowOf(suitability).resultCode to shadowOf(suitability).resultIntent.getStringExtra("deeplink"))
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun mismatchTermFromTheTradeIsSignedWithTheBrokerCode() {
        // Ana's investor profile is conservative: the broker refuses her stock buy until she signs the mismatch term.
        SuitabilityArea.profiles["C1001"] = "CONSERVATIVE"
        signInToBrokerAsAna()
        main = openMainAsAna()
        main.buy("PETR4", 100)
        // The refusal is the latest DialogFragment, and its decor view is searched for the sign
        // button.
        val refusal = until("the refusal") { fragments(main).filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView }
        clickable(shownText(refusal, "Assinar termo")).performClick()
        val terms = next(main, RegisterTermsActivity::class.java)

        // The terms come from the broker while the disclaimer shows (a flow of one screen until then, its progress full).
        until("the terms fetched") { terms.baseViewModel.navigator.takeIf { it.calculateProgress() < 100 } }
        terms.answer("disclaimerTerms")
        // Term "301" must show the mismatch term's title before it is signed.
        assertTrue(shownTexts(terms.screen("301")).contains("Termo de ciência de desenquadramento"))
        terms.answer("301")
        // Waits until the server records any signature, then until the screen finishes. Exactly
        // term 301 must be signed.
        until("the terms signed") { TermsArea.signed["C1001"] }
        until("the screen closed") { terms.takeIf { it.isFinishing } }
        assertEquals(setOf("301"), TermsArea.signed["C1001"])
        // No order is stored for this customer, so the refused buy was never placed.
        assertEquals(null, TradeArea.orders["C1001"])
    }

    @Test
    fun identityAndAddressDocumentsFromTheirLinkAreUploadedAndSentToAnalysis() {
        signInWithBroker()
        val app = RuntimeEnvironment.getApplication()
        // Read access is granted up front, so picking from the gallery does not stop on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The docs list asks for RG and ADD, the two document types expected in the picture keys.
        main.deepLinkViewModel.handleUrl("https://app.example/app/uploaddocuments?docs=RG,ADD")
        val upload = next(main, UploadDocumentActivity::class.java)
        val flow = upload.baseViewModel.navigator
        val file = File(app.cacheDir, "documento.png")
        // A 1600 by 1200 PNG is written to the cache directory to serve as the picked picture.
        file.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        /** Past the tips, to the upload screen [id]: its upload buttons. */
        fun pastTipsTo(id: String): List<View> {
            // Answers each tip screen and waits for the flow to leave it, until the current
            // screen's formId is the requested id.
            while (until("the flow") { flow.currentScreen }.formId != id) {
                val tip = flow.currentScreen!!.formId
                upload.answer(tip)
                until("past $tip") { flow.currentScreen?.takeIf { it.formId != tip } }
            }
            // Collects the views with the upload id in tree order, so the front button comes
            // before the back button.
            fun buttons(view: View): List<View> = if (view.id == R.id.upload) listOf(view)
                else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { buttons(group.getChildAt(it)) } }.orEmpty()
            return buttons(upload.screen(id))
        }
        /** The [button] opens the gallery, where the picture is picked; the server has [count] pictures then. */
        fun pick(button: View, count: Int) = button.performClick().let {
            // The gallery is started for a result. receiveResult hands back the file's Uri as the
            // picked picture.
            val gallery = shadowOf(upload).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, gallery.intent.action)
            shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // Each pick is confirmed by the server's picture count, which goes up by one per pick.
            until("picture $count received") { RegistrationArea.registrations["C1001"]?.takeIf { it.pictures.size == count } }
        }

        // The identity document takes both sides: its front alone doesn't let the flow go on.
        val (front, back) = pastTipsTo("documentUploadRG")
        pick(front, 1)
        // Lets pending UI work run first, so the disabled next button reflects the state after the
        // front picture.
        settle(Duration.ofMillis(500))
        assertFalse(upload.findViewById<View>(R.id.next).isEnabled)
        pick(back, 2)
        upload.answer("documentUploadRG")
        // The address document has exactly one upload button, so single() fails if there are more.
        val registration = pick(pastTipsTo("documentUploadADD").single(), 3)
        assertEquals(setOf("RG" to "front", "RG" to "back", "ADD" to "front"), registration.pictures.keys)

        upload.answer("documentUploadADD")
        upload.screen("documentsInAnalysis")
        // Once the last document is sent, the pictures status must be IN_ANALYSIS.
        assertEquals("IN_ANALYSIS", registration.picturesStatus)
    }

    /**
     * Works like inputs, but collects TextView texts: hidden views and everything under them are
     * skipped.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
