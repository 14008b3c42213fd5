/*
 * Shows a success dialog whose close button dismisses it, then tells the hosting context, which
 * must implement SuccessDialogListener, that it was closed.
 */
package br.com.midalia.idealctvmsdk

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

internal class SuccessDialogFragment : DialogFragment() {
    internal interface SuccessDialogListener {

        fun onDialogCloseClick(dialog: DialogFragment)
    }

    lateinit var button: Button
    lateinit var listener: SuccessDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement the interface, the error is rethrown with a message
            // naming the context.
            listener = context as SuccessDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement SuccessDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val fragmentActivity = activity ?: throw IllegalStateException("Activity cannot be null")
        val alertDialogBuilder = AlertDialog.Builder(fragmentActivity)
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.succes_dialog, null)
        alertDialogBuilder.setView(dialogView)

        // This field is only set here, so reading it before onCreateDialog throws.
        button = dialogView.findViewById(R.id.success_close_button)

        //post a simple dismiss command when clicked
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        return alertDialogBuilder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs on any dismissal, such as back press or an outside tap, not only on the
        // close button.
        listener.onDialogCloseClick(this)
    }
}
