/*
 * Hosts a Compose lambda inside a transparent bottom sheet dialog. onCreateView inflates the
 * layout and binds it. onResume then puts the content, wrapped in AppTheme, into the bound compose
 * view and passes it a callback that dismisses the sheet. onStart can expand the sheet before it
 * is shown.
 */
package app.guru.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.binding.ComposeHostBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.typography.AppThemeLocals.AppTheme
import vc.com.guruapp.R

/**
 * The sheet takes its content as a constructor lambda, which is not kept in the arguments bundle,
 * so a sheet recreated by the system has no content to restore, and closes.
 */
class ComposeBottomSheetFragment(
    val expandOnStart: Boolean = false,
    val content: @Composable (onDismiss: () -> Unit) -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTransparentTheme
    }

    // Set in onCreateView; onResume reads it, so it relies on the view being created before the
    // fragment resumes.
    lateinit var binding: ComposeHostBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(R.layout.bottom_sheet_guru, container, false)
        binding = ComposeHostBinding.bind(fragmentView)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the content is set again each time the sheet returns to
        // the foreground.
        binding.composeView.setContent {
            AppTheme {
                content { dismiss() }
            }
        }
    }

    override fun onStart() {
        // The cast relies on the dialog being the BottomSheetDialog that BottomSheetDialogFragment
        // creates. The state is set before super.onStart, which shows the dialog.
        if (expandOnStart) {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        super.onStart()
    }
}
