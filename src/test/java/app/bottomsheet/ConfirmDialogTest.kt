/*
 * Robolectric test of ConfirmDialogFragment shown through BottomSheetDisplay: the dialog's message
 * and cancel label come from its view entity, each button reaches its own callback, and without a
 * cancel text the cancel button is hidden.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.text.BottomSheetDisplay
import app.util3.TextFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    /**
     * Builds a fresh activity on each call, shows the dialog on it and returns the newest
     * AlertDialog, so every call yields a dialog of its own.
     */
    private fun show(cancelText: String?, onConfirm: () -> Unit, onCancel: () -> Unit): android.app.AlertDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val entity = ConfirmDialogFragment.ViewEntity(
            TextFactory.fromString("Sair da conta?"), TextFactory.fromString("Você precisará entrar de novo."),
            TextFactory.fromString("Sair"), cancelText?.let { TextFactory.fromString(it) }
        )
        BottomSheetDisplay.show(activity, ConfirmDialogFragment(entity, onConfirm, onCancel))
        // Idling runs the work the show posted, so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun confirmDialogShowsItsTextsAndHandsEachChoiceOn() {
        val choices = mutableListOf<String>()
        val dialog = show("Cancelar", { choices += "confirm" }, { choices += "cancel" })
        assertEquals("Você precisará entrar de novo.", shadowOf(dialog).message)
        assertEquals("Cancelar", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The confirm path uses a new dialog rather than the one already answered with cancel.
        show("Cancelar", { choices += "confirm" }, { choices += "cancel" }).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Button clicks reach their listeners through a message posted to the main looper, so it
        // is idled before the recorded order is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel", "confirm"), choices)

        // Without a cancel text the dialog offers the action alone.
        assertEquals(View.GONE, show(null, {}, {}).getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }
}
