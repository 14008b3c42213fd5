package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.typography.AppThemeLocals

/** An amount with its currency symbol before it, both in one colour. */
@Composable
fun priceText(
    amount: String,
    currencySymbol: String,
    modifier: Modifier = Modifier,
    color: Color = AppThemeLocals.current.text,
) = app.guru.ui.priceText(modifier = modifier, monetarySymbol = currencySymbol, price = amount, color = color)

/** A title and its value side by side. */
@Composable
fun titleInfo(
    modifier: Modifier = Modifier,
    title: String,
    info: String,
) = app.guru.ui.titleInfo(modifier = modifier, title = title, info = info)
