/*
 * Groups a BelmeVelFactory and a ColorProvider and defines no behavior of its own.
 */
package app.positiondetails

import app.color.ColorProvider
import app.belmevel.BelmeVelFactory

class PositionDetailsMapper constructor(
    val belmeVelViewEntityMapper: BelmeVelFactory,
    val marketThemeMapper: ColorProvider
)
