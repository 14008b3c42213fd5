/*
 * Passes topGainers, then topLosers, to IxlaRoFilter, and both calls share one event handler.
 */
package app.ixlaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun IxlaRoSection(ixlaRo: IxlaRo, eventHandler: (String) -> Unit) {
    IxlaRoFilter(ixlaRo.topGainers, eventHandler)
    IxlaRoFilter(ixlaRo.topLosers, eventHandler)
}

@Preview
@Composable
fun IxlaRoPreview() {
    StockCardPreview()
    StockCardPreview()
}
