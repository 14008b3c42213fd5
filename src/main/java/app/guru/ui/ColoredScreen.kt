/*
 * Fills the whole screen with one solid colour and draws the caller's content on top of it.
 */
package app.guru.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full screen in one background colour (a colour int), with the content drawn over it. */
@Composable
fun StockDetails1MAction(color: Int, contentAction: @Composable () -> Unit) {
    // Color(Int) reads the int as ARGB, so an int with no alpha bits gives a transparent fill.
    Box(Modifier.fillMaxSize().background(Color(color))) { contentAction() }
}
