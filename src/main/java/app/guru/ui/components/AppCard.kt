package app.guru.ui.components

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A flat card: the modifier draws its shape, fill and border; the content sits on top. */
@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Card(modifier = modifier, backgroundColor = Color.Transparent, elevation = 0.dp, content = content)
