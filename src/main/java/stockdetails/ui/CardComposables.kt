/*
 * Supplies a shared composable lambda that draws a TalleViaContent card at full width for
 * whichever view entity it is given.
 */
package stockdetails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.recommendation.TalleViaBoxViewEntity
import app.recommendation.TalleViaContent

internal object CardComposables {
    val content = @Composable { viewEntity: TalleViaBoxViewEntity ->
        TalleViaContent(
            modifier = Modifier.fillMaxWidth(),
            viewEntity = viewEntity
        )
    }
}
