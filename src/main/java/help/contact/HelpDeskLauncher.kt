/*
 * Shows the help dialog over whichever activity the lifecycle callbacks last recorded as created
 * or resumed. That reference is cleared when the same activity is destroyed. showHelpDialog reads
 * the WhatsApp link from remote config and prepares the two messages. It then wires
 * ContactOptionsAdapter and ContactClickListener into an AlertDialog list. With no activity
 * recorded, nothing is shown and an exception goes to the error tracker instead.
 */
package help.contact

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.error.ErrorTracker
import app.remoteconfig.ConfigReader
import androidx.appcompat.app.AlertDialog
import java.util.Locale
import vc.com.guru.app.helpdesk.HelpDeskException

/**
 * Registers itself for lifecycle callbacks on construction so it can show the help dialog over the
 * most recently created or resumed activity.
 */
class HelpDeskLauncher(
    application: Application,
    private val whatsAppSupportUrl: ConfigReader,
    private val errorTracker: ErrorTracker
) : Application.ActivityLifecycleCallbacks {

    //region private var
    private var currentActivity: Activity? = null

    //region init block
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun showHelpDialog(message: String? = null, attachment: Uri? = null) {
        // The let block returns Unit, so the elvis report runs only when currentActivity is null.
        // A missing helpDeskLink key gives an empty WhatsApp string rather than a failure.
        currentActivity?.let { activity ->

            val contacts = Contacts(
                whatsApp = whatsAppSupportUrl.getAll()["helpDeskLink"]?.asString() ?: "",
                "contato@nexo.example"
            )
            // A null or empty message falls back to the template, with device maker and model
            // upper-cased. The e-mail body keeps an empty message as is and turns null into an
            // empty string.
            val messageWhatsApp =
                message.takeUnless { it.isNullOrEmpty() } ?: (
                    """
        Oi Nexo, tudo bem?
        
        Estou com algumas dificuldades no aplicativo, podem me ajudar?
        
        Meu celular é um ${Build.MANUFACTURER.uppercase(Locale.getDefault())} - ${Build.MODEL.uppercase(Locale.getDefault())} e meu aplicativo está na versão 2.0.10(10130)
    """
                        .trimIndent()
                )
            val messageEmail = message ?: ""

            val builder = AlertDialog.Builder(activity).apply {
                setTitle("Fale com a Nexo!")
                setCancelable(true)
                setAdapter(
                    ContactOptionsAdapter(),
                    ContactClickListener(
                        contacts,
                        messageWhatsApp,
                        messageEmail,
                        attachment,
                        activity
                    )
                )
            }

            val dialog = builder.create()
            dialog.show()
        } ?: errorTracker.reportException(
            HelpDeskException("Uri: $attachment, currentActivity null")
        )
    }

    //region ActivityLifecycleCallbacks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creation and resumption both update the reference, so returning to an older activity does too.
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the recorded one, so destroying a background
        // activity keeps the current reference.
        if (activity == currentActivity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
}
