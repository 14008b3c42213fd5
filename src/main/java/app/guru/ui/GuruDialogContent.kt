/*
 * Stacks a dialog's content from the top: a centered icon, a title and a subtitle, each 16dp
 * apart, then a full-width progress button 32dp below. The button's inner content is delegated to
 * GuruButtonContent2, which receives the whole entity; clicks are forwarded to onButtonClick.
 */
package app.guru.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.typography.AppTypography

@Composable
fun GuruDialogContent(
    entity: GuruDialogViewEntity,
    onButtonClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(entity.icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        styledText(
            entity.title,
            Modifier.padding(top = 16.dp),
            AppTypography.title,
        )
        styledText(
            entity.subtitle,
            Modifier.padding(top = 16.dp),
            AppTypography.subtitle,
        )
        ProgressButton(
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            content = { GuruButtonContent2(entity) }
        )
    }

}
