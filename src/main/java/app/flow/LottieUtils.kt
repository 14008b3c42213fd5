/*
 * Picks Lottie animation assets for the current night mode and wires a toolbar to navigation.
 * Unlike Context.themeMode, the theme here comes only from the configuration's night bits and
 * ignores the AppCompat default night mode.
 */
package app.flow

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import app.loading.LottieAnimation
import app.res.ThemeMode
import com.airbnb.lottie.LottieAnimationView

object LottieUtils {

    /** The asset folder follows the night mode the context is shown in. */
    private fun themeOf(context: Context): ThemeMode =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) ThemeMode.Dark
        else ThemeMode.Light

    /** Path of the animation's data.json under assets. */
    fun animationSource(context: Context, animation: LottieAnimation): String = animation.lottieDataPath(themeOf(context))

    fun setAsset(view: LottieAnimationView, animation: LottieAnimation) {
        // The theme is read once, so the images folder and the data file always come from the same
        // theme.
        val theme = themeOf(view.context)
        view.imageAssetsFolder = animation.lottieImagesPath(theme)
        view.setAnimation(animation.lottieDataPath(theme))
    }

    fun setupToolbar(toolbar: Toolbar, navController: NavController) = toolbar.setupWithNavController(navController)
}
