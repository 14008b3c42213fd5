/*
 * Turns a tap on the contact dialog into an outgoing intent. Option 0 opens a WhatsApp URL built
 * from the prepared message. Option 1 composes an e-mail to the contact address and attaches the
 * given Uri when there is one. Each launch swallows ActivityNotFoundException, so a device without
 * a matching app simply ignores the tap. The dialog is dismissed after every tap, whatever the
 * option index.
 */
package help.contact

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.text.EmailData
import links.buildWhatsAppUrl

/**
 * Everything a tap needs is fixed at construction; the Activity serves only to start the chosen
 * intent.
 */
class ContactClickListener(
    private val contacts: Contacts,
    private val whatsAppMessage: String,
    private val emailMessage: String,
    private val attachment: Uri?,
    private val activity: Activity
) : DialogInterface.OnClickListener {

    // Options follow the order of ContactOptionsAdapter: 0 is WhatsApp, 1 is e-mail
    override fun onClick(dialog: DialogInterface, option: Int) {
        when (option) {
            0 -> {
                val whatsAppUrl = contacts.whatsApp.buildWhatsAppUrl(whatsAppMessage)
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(whatsAppUrl))
                // With nothing installed to handle the URL this throws; the exception is dropped
                // and the dialog still closes below.
                try {
                    activity.startActivity(intent)
                } catch (ignored: ActivityNotFoundException) { }
            }
            1 -> {
                // EmailData is built only to be destructured at once, in the order to, subject,
                // body.
                val (to, subject, body) = EmailData(
                    to = contacts.email,
                    subject = "Oi, Nexo tenho uma sugestão!",
                    body = emailMessage
                )
                // With an attachment, ACTION_SEND with type message/rfc822 carries the file in
                // EXTRA_STREAM. Without one, ACTION_SENDTO with a mailto: URI is used instead.
                if (attachment != null) {
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        type = "message/rfc822"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_STREAM, attachment)
                        putExtra(Intent.EXTRA_TEXT, body)
                    }
                    try {
                        activity.startActivity(
                            Intent.createChooser(sendIntent, "Escolha o seu app de email")
                        )
                    } catch (ignored: ActivityNotFoundException) { }
                } else {
                    val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The bare mailto: URI narrows SENDTO targets to apps handling mailto; the
                        // recipient travels in EXTRA_EMAIL, not in the URI.
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                        putExtra(Intent.EXTRA_SUBJECT, subject)
                        putExtra(Intent.EXTRA_TEXT, body)
                    }
                    try {
                        activity.startActivity(
                            Intent.createChooser(sendIntent, "Escolha o seu app de email")
                        )
                    } catch (ignored: ActivityNotFoundException) { }
                }
            }
        }
        // Reached after both branches and for any other option value, so the dialog closes whether
        // or not anything was launched.
        dialog.dismiss()
    }
}
