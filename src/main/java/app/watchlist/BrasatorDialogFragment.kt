package app.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.guru.ui.EntityDialog
import app.guru.ui.GuruDialogViewEntity
import app.typography.AppThemeLocals.AppTheme

/**
 * A dialog that explains a figure (such as the portfolio's profitability), closed by its button. The
 * entity isn't kept in the arguments, so a dialog recreated by the system closes.
 */
class BrasatorDialogFragment(private val alertDialog: GuruDialogViewEntity = GuruDialogViewEntity("", "", "", 0)) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { AppTheme { EntityDialog(alertDialog, DismissAction(this@BrasatorDialogFragment)) } }
        }
}
