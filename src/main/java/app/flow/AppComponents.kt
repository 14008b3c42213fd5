/*
 * Reads the current light or dark theme and reaches the single AppComponent held by the GuruApp
 * application. The theme check prefers the app-wide AppCompat night mode over the configuration.
 * Every component accessor, top-level or in ComponentRegistry, goes through the one
 * Activity.appComponent cast, so all of them return the same instance.
 */
package app.flow

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.res.ThemeMode
import vc.com.guru.app.GuruApp

/**
 * The app-wide night-mode setting wins. Any other mode falls back to the configuration's night
 * bits, where anything but UI_MODE_NIGHT_YES counts as Light.
 */
val Context.themeMode: ThemeMode
    get() {
        // MODE_NIGHT_FOLLOW_SYSTEM and any other mode reach the else branch and read the
        // configuration instead.
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> ThemeMode.Dark
            AppCompatDelegate.MODE_NIGHT_NO -> ThemeMode.Light
            else -> when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> ThemeMode.Dark
                else -> ThemeMode.Light
            }
        }
    }

val Context.isDarkTheme get() = themeMode == ThemeMode.Dark

/**
 * The cast throws when the application is not a GuruApp.
 */
inline val Activity.appComponent: AppComponent get() = (application as GuruApp).appComponent

// The other names the screens reach the one component by.
fun Activity.flow(): AppComponent = appComponent

fun Fragment.appComponent(): AppComponent = requireActivity().appComponent

fun appComponent(activity: Activity): AppComponent = activity.appComponent

/**
 * The extension property above already compiles to a static getAppComponent(Activity), so this
 * function needs another JVM name to avoid the clash.
 */
@JvmName("getAppComponentOf")
fun getAppComponent(activity: Activity): AppComponent = activity.appComponent

fun findComponent(activity: Activity): AppComponent = activity.appComponent

object ComponentRegistry {
    fun appComponent(activity: Activity): AppComponent = activity.appComponent
    fun findAppComponent(activity: Activity): AppComponent = activity.appComponent
    fun getComponent(activity: Activity): AppComponent = activity.appComponent
    /**
     * A null activity throws at the !!.
     */
    fun getAppComponent(activity: Activity?): AppComponent = activity!!.appComponent
    fun component(activity: Activity): AppComponent = activity.appComponent
    fun get(activity: Activity): AppComponent = activity.appComponent
    /** Primary-coloured shadows show on the light theme only; on the dark one they would not read. */
    fun isColoredShadowEnabled(context: Context): Boolean = !context.isDarkTheme
}
