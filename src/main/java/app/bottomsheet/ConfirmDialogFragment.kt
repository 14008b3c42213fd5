package app.bottomsheet

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import text.TextValue
import app.util3.TextFactory

/**
 * Callbacks live in the constructor, so a fragment the system recreates after process death loses
 * them and may fail to instantiate.
 */
class ConfirmDialogFragment(
    private val entity: ViewEntity,
    internal val onConfirm: (() -> Unit)? = null,
    internal val onCancel: (() -> Unit)? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Texts stay null while the fragment is not attached to a context
        val builder = AlertDialog.Builder(activity)
            .setTitle(context?.let { TextFactory.resolveText(it, entity.title) })
            .setMessage(context?.let { TextFactory.resolveText(it, entity.description) })
            .setPositiveButton(context?.let { TextFactory.resolveText(it, entity.actionText) }) { _, _ ->
                onConfirm?.invoke()
            }
            .setCancelable(entity.cancelable)

        // The negative button is added only when cancelText is non-null, leaving a single-button
        // dialog otherwise.
        entity.cancelText?.let { cancelText ->
            builder.setNegativeButton(context?.let { TextFactory.resolveText(it, cancelText) }) { _, _ ->
                onCancel?.invoke()
            }
        }

        val dialog = builder.create()
        dialog.setOnShowListener(DialogButtonColorListener(dialog))
        // A DialogFragment manages cancelability through its own flag, so setting it on the built
        // dialog alone may not govern back-press dismissal.
        dialog.setCancelable(entity.cancelable)
        // So the fragment's own flag is set from the entity as well: a dialog that is not cancelable stays on back.
        isCancelable = entity.cancelable

        return dialog
    }

    /**
     * All texts are OptionValue and are resolved only when the dialog is created.
     */
    data class ViewEntity(
        val title: TextValue.OptionValue,
        val description: TextValue.OptionValue,
        val actionText: TextValue.OptionValue,
        val cancelText: TextValue.OptionValue? = null,
        val cancelable: Boolean = true,
    )
}
