// Coroutine and Compose internals (CancellableContinuationImpl, DispatchedContinuation, TransformOrigin(Long)) are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.content.Intent
import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import com.airbnb.lottie.LottieAnimationView
import app.binding.DetailRowBinding
import app.form.AuthState
import app.form.ButtonSettings
import app.form.ButtonStyle
import app.form.CompletionMode
import app.form.ComponentType
import app.form.ConditionStruct
import app.form.ErrorDisplayMode
import app.form.FieldComponent
import app.form.FlowStruct
import app.form.FormComponent2
import app.form.FormStep
import app.form.LayoutParams
import app.form.MarginSize
import app.form.RequestMethod
import app.form.RequestSettings
import app.form.ScreenStruct
import app.form.SectionProvider
import app.form.SelectionStyle
import app.form.SimpleField
import app.form.SingleSelectionContainerStruct
import app.form.SuitabilityForm
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.TextStyle2
import app.form.aggressiveProfileScreens
import app.form.conservativeProfileScreens
import app.form.moderateProfileScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.DispatchedContinuation
import org.json.JSONException
import org.json.JSONObject
import app.form.FormFieldSource
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

class SuitabilityFormUtils {

    companion object {

        /**
         * Builds the suitability flow: one question screen per form screen, followed by
         * the three result screens that are shown depending on the resulting profile.
         */
        @JvmStatic
        fun SuitabilityForm.buildSuitabilityForm(): FormStep {
            // Each source screen becomes one ScreenStruct. If screens is empty, the flow holds
            // only the three profile screens and no screen sets mustRequestFlow.
            val screenStructs = screens.mapIndexed { index, screen ->
                val isLast = screens.size - 1 == index
                // Copied into a var so that a null form id can be replaced before it becomes a
                // hidden field value.
                var formVersionId = id
                val components = ArrayList<FieldComponent>()
                components.add(
                    TextComponentStruct(
                        "1",
                        ComponentType.TEXT,
                        screen.title,
                        TextStyle2(TextStyle.HEADING_SMALL, ButtonStyle.TERTIARY)
                    )
                )
                // Every item becomes a radio option whose key serves as both identifiers, so a
                // selection reports the item key.
                val options = screen.items.map { item ->
                    SimpleField(item.key, item.key, ComponentType.RADIO, item.label)
                }
                // The container is keyed by screen.key, which is also the ScreenStruct id, so each
                // answer is stored under its screen's key.
                components.add(
                    SingleSelectionContainerStruct(
                        screen.key,
                        "3",
                        ComponentType.SINGLE_SELECTION,
                        "",
                        SelectionStyle.CHECK_BOX,
                        content = options
                    )
                )
                // The last screen carries the hidden fields sent along with the answers
                if (isLast) {
                    // A null form id becomes an empty string, so the hidden field always carries a
                    // string.
                    if (formVersionId == null) {
                        formVersionId = ""
                    }
                    components.add(FormComponent2("3", ComponentType.HIDDEN, "formVersionId", formVersionId, null))
                    // This hidden field gets no value here. The profile screens below test this
                    // same field name in their showCondition.
                    components.add(FormComponent2("4", ComponentType.HIDDEN, "profile", layoutParams = null))
                }
                // mustRequestFlow is true only for the final question screen, which is the one
                // carrying the hidden fields.
                ScreenStruct(mustRequestFlow = isLast, id = screen.key, components = components)
            }
            // The flow-level request is a POST to v1/suitability/sendForm with OTP-based
            // authentication.
            val requestSettings = RequestSettings(
                RequestMethod.POST,
                AuthMethod.OTP_IDEAL_AUTHENTICATED,
                path = "v1/suitability/sendForm"
            )
            // Each result screen has a showCondition that compares the profile field with
            // CONSERVATIVE, MODERATE or AGGRESSIVE, and all three share the same next-button
            // title.
            val profileScreens = listOf(
                ScreenStruct(
                    id = "profileConservative",
                    buttonSettings = ButtonSettings(nextButtonTitle = "Depositar"),
                    components = SuitabilityForm.conservativeProfileScreens(),
                    showCondition = ConditionStruct("profile", "CONSERVATIVE")
                ),
                ScreenStruct(
                    id = "profileModerate",
                    buttonSettings = ButtonSettings(nextButtonTitle = "Depositar"),
                    components = SuitabilityForm.moderateProfileScreens(),
                    showCondition = ConditionStruct("profile", "MODERATE")
                ),
                ScreenStruct(
                    id = "profileAggressive",
                    buttonSettings = ButtonSettings(nextButtonTitle = "Depositar"),
                    components = SuitabilityForm.aggressiveProfileScreens(),
                    showCondition = ConditionStruct("profile", "AGGRESSIVE")
                )
            )
            // Question screens come first, in source order, followed by the three profile screens.
            return FlowStruct(requestSettings, screenStructs + profileScreens)
        }

        /**
         * Returns a fresh Job created with no parent.
         */
        @JvmStatic
        fun createJob(parent: Job?, mask: Int): CompletableJob {
            return Job(null)
        }

        @JvmStatic
        fun DetailRowBinding.showWithAnimation(onClick: () -> Unit) {
            // Shows the root, then starts the animation. firstContent must be a
            // LottieAnimationView, or the cast throws ClassCastException.
            val layout = root
            layout.show()
            (firstContent as LottieAnimationView).playAnimation()
            // The listener sits on the root, so a tap anywhere on the row calls onClick.
            root.setOnClickListener { onClick() }
        }

        /** Contrast ratio between [foreground] and [color] at [alpha] composited over [background]. */
        @JvmStatic
        fun contrastRatio(color: Long, alpha: Float, foreground: Long, background: Long): Float {
            // Applies alpha to color, then flattens it over background, so the ratio is measured
            // against an opaque color.
            val composite = Color(color.toULong()).copy(alpha = alpha).compositeOver(Color(background.toULong()))
            // The foreground is also composited over the flattened color. Adding 0.05 to both
            // luminances keeps the divisor non-zero for pure black.
            val first = Color(foreground.toULong()).compositeOver(composite).luminance() + 0.05f
            val second = composite.luminance() + 0.05f
            // Dividing the larger by the smaller keeps the result at 1 or more, whichever color is
            // lighter. For white over black: (1 + 0.05) / (0 + 0.05) = 21.
            return Math.max(first, second) / Math.min(first, second)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                // A null errorMessage gives the text "null", because Any?.toString() is used.
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int): Int {
            // Zero passes. Only negative values throw, and the exception has no message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
            return value
        }

        @JvmStatic
        fun checkNonNegativeWithMessage(value: Int, errorMessage: String?): Int {
            // Same check as checkNonNegative, but the exception carries errorMessage, which may be
            // null.
            if (value < 0) {
                throw IllegalArgumentException(errorMessage)
            }
            return value
        }

        @JvmStatic
        fun <T> checkIsSet(requirement: T?, clazz: Class<T>) {
            if (requirement == null) {
                // A class without a canonical name, such as an anonymous one, produces the message
                // "null must be set".
                throw IllegalStateException(clazz.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
            // The reference is returned typed as non-null, so callers can use the result directly.
            // A null errorMessage becomes "null".
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                // Unlike checkArgument, this throws IllegalStateException and passes errorMessage
                // through as is.
                throw IllegalStateException(errorMessage)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // The string is formatted before Log.d is called, so the formatting cost is paid even
            // when debug output is filtered.
            Log.d(tagFor(tag), String.format(format, arg))
        }

        @JvmStatic
        fun logDebugFormat(tag: String, format: String, vararg args: Any?) {
            // args is spread, so each element fills its own placeholder instead of the whole array
            // filling the first one.
            Log.d(tagFor(tag), String.format(format, *args))
        }

        @JvmStatic
        fun logError(tag: String, message: String?, e: Throwable?) {
            // e may be null. The tag gets the same prefix as in the other log helpers.
            Log.e(tagFor(tag), message, e)
        }

        /** Uses the intent data when present, otherwise the "source" or "open-in-app" extra. */
        @JvmStatic
        fun Intent.extractDeepLink(): String? {
            // The string template turns a null data Uri into the text "null", which is why that
            // value is compared explicitly below.
            val dataString = "$data"
            val source = getStringExtra("source")
            val openInApp = getStringExtra("open-in-app")
            if (dataString.isBlank() || dataString == "null") {
                // Without usable data, source wins over open-in-app, and null results when both
                // are missing. For example, with no data, no source and open-in-app "x", the
                // result is "x".
                return source ?: openInApp
            }
            return dataString
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        internal fun <T> obtainCancellableContinuation(continuation: Continuation<T>): CancellableContinuationImpl<T> {
            if (continuation !is DispatchedContinuation<*>) {
                // A plain continuation always gets a new instance, with mode argument 1.
                return CancellableContinuationImpl(continuation, 1)
            }
            // A dispatched continuation may hand back a reusable instance, which is kept only if
            // its state resets successfully.
            var reusable: CancellableContinuationImpl<T>? = (continuation as DispatchedContinuation<T>).claimReusableCancellableContinuation()
            if (reusable == null || !reusable.resetStateReusable()) {
                reusable = null
            }
            // Otherwise a new instance is built around the dispatched continuation, with mode
            // argument 2.
            return reusable ?: CancellableContinuationImpl(continuation, 2)
        }

        @JvmStatic
        fun buildConfirmEditionButton(source: FormFieldSource): ButtonSettings {
            // Returns fixed settings, SUPPRESS completion and UNIQUE error display, under the
            // edit-confirmation label.
            return ButtonSettings(CompletionMode.SUPPRESS, ErrorDisplayMode.UNIQUE, "Confirmar edi\u00e7\u00e3o")
        }

        @JvmStatic
        fun JSONObject.getStringOrNull(name: String): String? {
            var value: String? = null
            try {
                // getString throws JSONException for a missing key. The empty catch turns that
                // into a null result.
                value = getString(name)
            } catch (e: JSONException) {
            }
            return value
        }

        @JvmStatic
        fun tagFor(tag: String): String {
            // Every log helper passes its tag through here; for example, "Form" becomes
            // "TransportRuntime.Form".
            return "TransportRuntime.$tag"
        }

        @JvmStatic
        fun Modifier.graphicsLayerWithBlock(block: GraphicsLayerScope.() -> Unit): Modifier {
            // Delegates unchanged to the lambda overload of Compose's graphicsLayer.
            return this.graphicsLayer(block)
        }

        /** Each set bit of [mask] replaces the matching argument with its default value. */
        @JvmStatic
        fun Modifier.graphicsLayer(
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            translationX: Float,
            translationY: Float,
            shadowElevation: Float,
            rotationX: Float,
            rotationY: Float,
            rotationZ: Float,
            cameraDistance: Float,
            transformOrigin: Long,
            shape: Shape?,
            clip: Boolean,
            mask: Int
        ): Modifier {
            // The mask bits follow parameter order, from 0x1 for scaleX to 0x1000 for clip. For
            // example, mask 0x5 resets scaleX and alpha to 1 and keeps every other argument as
            // passed.
            val scaleXValue = if ((mask and 0x1) != 0) 1.0f else scaleX
            val scaleYValue = if ((mask and 0x2) != 0) 1.0f else scaleY
            val alphaValue = if ((mask and 0x4) != 0) 1.0f else alpha
            val translationXValue = if ((mask and 0x8) != 0) 0.0f else translationX
            val translationYValue = if ((mask and 0x10) != 0) 0.0f else translationY
            val shadowElevationValue = if ((mask and 0x20) != 0) 0.0f else shadowElevation
            val rotationXValue = if ((mask and 0x40) != 0) 0.0f else rotationX
            val rotationYValue = if ((mask and 0x80) != 0) 0.0f else rotationY
            val rotationZValue = if ((mask and 0x100) != 0) 0.0f else rotationZ
            // The default camera distance is 8.
            val cameraDistanceValue = if ((mask and 0x200) != 0) 8.0f else cameraDistance
            var origin = transformOrigin
            if ((mask and 0x400) != 0) {
                // The default origin is the packed value of TransformOrigin.Center.
                origin = TransformOrigin.Center.packedValue
            }
            // shape must be non-null unless bit 0x800 is set; otherwise !! throws
            // NullPointerException. With the bit set, RectangleShape is used whatever shape holds.
            val layerShape: Shape = if ((mask and 0x800) != 0) RectangleShape else shape!!
            // Bit 0x1000 forces clipping off.
            val clipValue = if ((mask and 0x1000) != 0) false else clip
            return this.graphicsLayer(
                scaleX = scaleXValue,
                scaleY = scaleYValue,
                alpha = alphaValue,
                translationX = translationXValue,
                translationY = translationYValue,
                shadowElevation = shadowElevationValue,
                rotationX = rotationXValue,
                rotationY = rotationYValue,
                rotationZ = rotationZValue,
                cameraDistance = cameraDistanceValue,
                transformOrigin = TransformOrigin(origin),
                shape = layerShape,
                clip = clipValue
            )
        }

        @JvmStatic
        fun logInfo(tag: String, message: String?) {
            // The message is logged as given, with no formatting step, at info level.
            Log.i(tagFor(tag), message)
        }

        @JvmStatic
        fun SectionProvider.isAllowed(authState: AuthState): Boolean {
            // A null sections list counts as empty, so every auth state then yields false.
            return sections.orEmpty().contains(authState)
        }

        @JvmStatic
        fun isMagicLink(url: String): Boolean {
            // This is a case-sensitive substring match anywhere in the url.
            return url.contains("magiclink")
        }

        @JvmStatic
        fun isRelevantFactsLink(url: String): Boolean {
            // The trailing slash is required, so a url ending in "relevantfacts" does not match.
            return url.contains("relevantfacts/")
        }

        @JvmStatic
        fun Intent.hasDeepLink(): Boolean {
            // Only presence is checked: an extra holding null still counts, although
            // extractDeepLink may then return null.
            return hasExtra("source") || hasExtra("open-in-app") || data != null
        }

        @JvmStatic
        fun buildSubtitleItem(source: FormFieldSource, subtitle: String): FieldComponent {
            // Uses id "2" and PARAGRAPH_MEDIUM with an XSMALL top margin, matching
            // buildTitleItem's id "1".
            return TextComponentStruct(
                "2",
                ComponentType.TEXT,
                subtitle,
                TextStyle2(TextStyle.PARAGRAPH_MEDIUM, ButtonStyle.TERTIARY),
                LayoutParams(top = MarginSize.XSMALL)
            )
        }

        @JvmStatic
        fun buildTitleItem(source: FormFieldSource, title: String): FieldComponent {
            // Uses id "1", the same id the suitability question headings use, but with the larger
            // HEADING_X_LARGE style.
            return TextComponentStruct(
                "1",
                ComponentType.TEXT,
                title,
                TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
            )
        }
    }
}
