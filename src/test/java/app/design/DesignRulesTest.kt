/*
 * Robolectric tests of design-level rules shared by screens: how TextFactory text values resolve,
 * how theme attributes and fixed colours resolve, which Lottie asset night mode picks, how
 * ThemeManager stores the chosen theme and sets AppCompat's night mode, how a binding reports a
 * missing view, and how the password field toggles visibility. Each test builds what it needs from
 * the application context, so none depends on another.
 */
package app.design

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.binding.DetailRowBinding
import app.flow.LottieUtils
import app.loading.LottieAnimation
import app.res.ThemeMode
import app.theme.ThemeManager
import app.util3.TextFactory
import com.airbnb.lottie.LottieCompositionFactory
import extensions.resolveColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vc.com.guru.design.component.edittext.FormInputPassword
import vc.com.guruapp.R

@RunWith(RobolectricTestRunner::class)
class DesignRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun textValuesResolveFromResourcesLiteralsAndHtml() {
        assertEquals("Guru", TextFactory.resolveText(context, TextFactory.fromResource(R.string.app_name)))
        assertEquals("R$ 10", TextFactory.resolveText(context, TextFactory.fromString("R$ 10")))
        // With the HTML flag set the text is parsed into a Spanned, so the tags vanish from its
        // characters and b becomes one bold StyleSpan.
        val html = TextFactory.resolveText(context, TextFactory.htmlText("<b>PETR4</b> ?", true)) as Spanned
        assertEquals("PETR4 ?", html.toString())
        assertEquals(Typeface.BOLD, html.getSpans(0, html.length, StyleSpan::class.java).single().style)
        // With the flag off the same markup comes back as plain text, tags included.
        assertEquals("<b>x</b>", TextFactory.resolveText(context, TextFactory.htmlText("<b>x</b>", false)))
    }

    @Test
    fun colourAttributesFollowTheThemeAndColoursStayFixed() {
        val light = ContextThemeWrapper(context, R.style.Light)
        val dark = ContextThemeWrapper(context, R.style.Dark)
        // The same attribute resolves to a different colour under the light and dark styles.
        assertEquals(ContextCompat.getColor(context, R.color.title_text_color_light), light.resolveColor(R.attr.defaultTextColor))
        assertEquals(ContextCompat.getColor(context, R.color.title_text_color_dark), dark.resolveColor(R.attr.defaultTextColor))
        // Given a colour resource instead of an attribute, resolveColor is expected to return that
        // colour under any theme.
        assertEquals(ContextCompat.getColor(context, R.color.primary), dark.resolveColor(R.color.primary))
    }

    @Test
    fun lottieAssetsFollowTheNightModeAndLoad() {
        // A copy of the configuration with the night bit set, so only this context is in night
        // mode.
        val night = context.createConfigurationContext(Configuration(context.resources.configuration).apply {
            uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
        })
        val path = LottieUtils.animationSource(night, LottieAnimation.SplashLoop)
        assertEquals("lottie-animations/splash-loop/dark/data.json", path)
        // The default test context is not in night mode, so the light asset is expected.
        assertTrue(LottieUtils.animationSource(context, LottieAnimation.Loading).contains("/light/"))
        // Loading synchronously proves the chosen path names a real asset that parses as a Lottie
        // composition.
        assertNotNull(LottieCompositionFactory.fromAssetSync(context, path).value)
    }

    @Test
    fun chosenThemeIsStoredAndDrivesTheNightMode() {
        val themes = ThemeManager(context)
        // A fresh ThemeManager with nothing stored follows the system.
        assertEquals(ThemeMode.System, themes.theme)
        themes.theme = ThemeMode.Dark
        // Idled so any work the setter posts to the main looper has run before the stored value
        // and night mode are read.
        shadowOf(Looper.getMainLooper()).idle()
        // A new ThemeManager reads Dark back, so the choice is persisted rather than held in the
        // first instance.
        assertEquals(ThemeMode.Dark, ThemeManager(context).theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        themes.theme = ThemeMode.System
        shadowOf(Looper.getMainLooper()).idle()
        // Going back to System sets AppCompat to follow the system again.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun mergedBindingBindsItsLayoutAndNamesAMissingView() {
        // Inflated with no parent, so the row is the layout's own root and becomes the binding's
        // root.
        val row = LayoutInflater.from(ContextThemeWrapper(context, R.style.Light)).inflate(R.layout.wallet_column_item, null)
        val binding = DetailRowBinding.bindDataLabel(row)
        assertEquals(22, binding.variant)
        assertSame(row, binding.root)
        (row as ViewGroup).removeView(row.findViewById(R.id.label))
        // With the label view removed, binding fails with a NullPointerException naming the
        // missing view.
        val missing = assertThrows(NullPointerException::class.java) { DetailRowBinding.bindDataLabel(row) }
        // getResourceName yields package:id/label, hence the suffix check.
        assertTrue(missing.message!!.endsWith("id/label"))
    }

    @Test
    fun passwordToggleShowsAndHidesThePassword() {
        val password = FormInputPassword(ContextThemeWrapper(context, R.style.Light))
        // A new password field starts with its text hidden.
        val hidden = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        assertEquals(hidden, password.input.inputType)
        // toggleVisibility switches between the password and visible-password variations, keeping
        // the text class; a second call restores the hidden type.
        FormInputPassword.toggleVisibility(password)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.input.inputType)
        FormInputPassword.toggleVisibility(password)
        assertEquals(hidden, password.input.inputType)
    }
}
