/*
 * Shows a GuruDialogViewEntity in a Compose dialog as a full-width, rounded, padded surface filled
 * by GuruDialogContent. The same dismiss callback goes to the dialog's dismiss request and to the
 * content, so both paths reach the caller the same way.
 */
package app.guru.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.typography.AppThemeLocals

@Composable
fun EntityDialog(viewEntity: GuruDialogViewEntity, dismiss: () -> Unit) {
        Dialog(onDismissRequest = { dismiss() }) {
            Surface(modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(AppThemeLocals.current.surface)
                .padding(32.dp)) {
                GuruDialogContent(viewEntity, dismiss)
            }
        }
    }
