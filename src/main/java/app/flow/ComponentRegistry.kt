// findRoot (the root coordinates, through the root node's wrappers) is internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRoot
import io.reactivex.plugins.RxJavaPlugins
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.design.toggle.SelectorItem
import app.di.AppComponent
import app.form.CardItem
import app.form.ClickableLinkField
import app.form.ComponentData
import app.form.DisplayInfoField
import app.form.DocumentUploadField
import app.form.FormField
import app.form.SingleSelectionState
import app.form.TextField
import app.form.TextInputField
import app.form.ValueComponent
import app.label.ComponentModel
import app.render.TextInputHandler
import app.render.toDetailItem
import app.render.toStateItem
import app.render.toTextItem
import app.render.toTextStyle
import app.render.toTickerItem
import app.res.ThemeMode
import app.style.TextStyles
import app.upload.ui.CardLayout
import app.util3.TextFactory
import app.upload.ui.ImageRowView
import app.upload.ui.InputWithError
import java.util.concurrent.atomic.AtomicLong
import searchablelist.SearchableListItemViewEntity
import searchablelist.SearchableListView
import vc.com.guru.app.GuruApp
import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guru.design.component.selector.SingleSelectionContainer
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

fun boolToText(value: Boolean) = when (value) {
    true -> "Sim"
    else -> "Não"
}

/**
 * Returns PERMISSION_DENIED if the runtime permission is not held, PERMISSION_GRANTED if the
 * permission has no app op or its app op is allowed, and -2 otherwise. When the context has no
 * package name, the first package registered for the UID is used instead.
 */
fun checkPermission(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    var packageName = context.packageName
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }
    // When permissionToOp gives null there is no app op to consult, so the runtime grant alone
    // decides the result.
    val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED
    if (packageName == null) {
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages == null || packages.size <= 0) {
            return PackageManager.PERMISSION_DENIED
        }
        // Use the first package registered for this UID.
        packageName = packages[0]
    }

    val myUid = android.os.Process.myUid()
    val myPackage = context.packageName
    // Both uid and myUid come from Process.myUid(), so only the package comparison can send
    // control to the proxy branch.
    val mode = if (myUid == uid && myPackage == packageName) {
        // On API 29 and above the op is checked with checkOpNoThrow, which does not record it. The
        // calling UID is checked first, and the app's own UID under its opPackageName is checked
        // only if that first check returns MODE_ALLOWED, so both must allow it.
        if (Build.VERSION.SDK_INT >= 29) {
            val appOps = context.getSystemService(AppOpsManager::class.java)
            var checked = appOps.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
            if (checked == AppOpsManager.MODE_ALLOWED) {
                checked = appOps.checkOpNoThrow(op, myUid, context.opPackageName)
            }
            checked
        } else {
            // Below API 29, noteProxyOpNoThrow both checks the op and records it as a proxy
            // operation for packageName.
            context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
        }
    } else {
        context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
    }
    // -2 signals that the permission is granted but denied by its app op
    return if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else -2
}

/**
 * Appends value count times. A zero or negative count adds nothing; for example, count 3 with
 * value 7 appends 7, 7, 7.
 */
fun addRepeated(list: MutableList<Int>, count: Int, value: Int) {
    for (index in 0 until count) {
        list.add(value)
    }
}

// Returns the index of the first char from start that is not in the skipped set, or the array size.
fun skipChars(chars: CharArray, start: Int, skipped: Set<Char>): Int {
    // A negative start throws on the first array read. A start at or past the end returns
    // chars.size. For example, "  ab" with skipped {' '} and start 0 returns 2.
    var index = start
    while (index < chars.size) {
        if (!skipped.contains(chars[index])) {
            return index
        }
        index++
    }
    return chars.size
}

/**
 * If bit 2 of defaultsMask is set, the passed visibilityThreshold is ignored and 0.01f is used.
 * For example, mask 2 gives 0.01f, while mask 1 keeps the passed value.
 */
fun animatableOf(initialValue: Float, visibilityThreshold: Float, defaultsMask: Int) = run {
    val threshold = if (defaultsMask and 2 != 0) 0.01f else visibilityThreshold
    Animatable(initialValue, Float.VectorConverter, threshold)
}

// Only an Android-backed image carries a Bitmap; any other throws "Unable to obtain android.graphics.Bitmap".
fun ImageBitmap.toBitmap(): Bitmap = asAndroidBitmap()

/**
 * Gives this node's bounds in the coordinates of the topmost layer. The false argument means the
 * box is not clipped by the bounds of ancestor layouts.
 */
fun LayoutCoordinates.toNodeMetrics(): Rect {
    return findRootLayer().localBoundingBoxOf(this, false)
}

/**
 * The topmost coordinates: the root's parents climbed to the top, then its wrappers to the outermost.
 */
fun LayoutCoordinates.findRootLayer(): LayoutCoordinates = findRoot()

/**
 * Converts each supported component type into its view entity and returns null for any other type.
 * The branches are tested in order, so a value matching several types takes the first one. Card
 * items reuse each style's color and typography.
 */
fun ValueComponent.toUiComponent(): ComponentModel? = when (this) {
    is TextInputField -> toDetailItem()
    is TextField -> toTickerItem()
    is ComponentData -> toTextItem()
    is ClickableLinkField -> LinkButton.ViewEntity(TextFactory.fromString(text))
    is SingleSelectionState -> SingleSelectionContainer.ViewEntity(
        components = options.map { marker ->
            SelectorItem.ViewEntity(
                isSelected = false,
                text = TextFactory.fromString(marker.name),
                value = marker.value,
            )
        },
        type = when (style.ordinal) {
            // Style ordinal 0 maps to Square and 1 maps to Radio; any other ordinal throws
            // NoWhenBranchMatchedException.
            0 -> SingleSelectionContainer.SelectionType.Square
            1 -> SingleSelectionContainer.SelectionType.Radio
            else -> throw NoWhenBranchMatchedException()
        },
        selectedValue = value,
    )

    is FormField -> SearchableListView.ViewEntity(
        value = value,
        input = InputWithError.ViewEntity(TextFactory.fromString(placeholder), null, 1, true),
        listItems = options.map {
            // Each list item keeps the option's id and shows the option's value as its text.
            SearchableListItemViewEntity(
                id = it.id,
                option = TextFactory.fromString(it.value),
            )
        },
        updateValue = this.let(::TextInputHandler),
    )

    is DisplayInfoField ->
        CardLayout.ItemsViewEntity(
            displayInfoList.map { component ->
                CardLayout.DisplayInfoElement(
                    label = TypographyText.StyledTextEntity(
                        text = TextFactory.fromString(component.label),
                        color = R.attr.tickerTitleTextColor,
                        style = TextStyles.ParagraphStyle.XsmallParagraph,
                    ),
                    value = TypographyText.StyledTextEntity(
                        text = TextFactory.fromString(component.value),
                        color = R.attr.tickerTitleTextColor,
                        style = TextStyles.LabelStyle.XsmallLabel,
                    ),
                )
            },
        )
    is CardItem -> ImageRowView.ViewEntity(
        image = image,
        title = TypographyText.StyledTextEntity(
            text = TextFactory.fromString(title),
            color = titleStyle.toTextStyle().color,
            style = titleStyle.toTextStyle().typography,
        ),
        description = TypographyText.StyledTextEntity(
            text = TextFactory.fromString(description),
            color = descriptionStyle.toTextStyle().color,
            style = descriptionStyle.toTextStyle().typography,
        ),
    )
    is DocumentUploadField -> toStateItem()
    else -> null
}

/**
 * This is a compare-and-set retry loop: if another thread changes the value between get and
 * compareAndSet, the loop reads it again. Long.MAX_VALUE is returned unchanged. A result below
 * zero is reported through RxJavaPlugins.onError and stored as 0; for example, 5 minus 7 reports
 * -2 and stores 0. The new value is returned.
 */
fun AtomicLong.subtract(constraints: Long): Long {
    while (true) {
        val current = get()
        if (current == Long.MAX_VALUE) return Long.MAX_VALUE
        var updated = current - constraints
        if (updated < 0) {
            RxJavaPlugins.onError(
                IllegalStateException("More produced than requested: $updated"),
            )
            updated = 0
        }
        if (compareAndSet(current, updated)) return updated
    }
}

/**
 * Returns the value held before the addition, not the sum. For example, with 3 stored and 4 added,
 * 7 is stored and 3 is returned. Long.MAX_VALUE stays fixed, and the sum saturates instead of
 * wrapping.
 */
fun AtomicLong.addCapped(value: Long): Long {
    while (true) {
        val current = get()
        if (current == Long.MAX_VALUE) return Long.MAX_VALUE
        val updated = current addSaturated value
        if (compareAndSet(current, updated)) return current
    }
}

infix fun Long.addSaturated(other: Long): Long {
    // When both operands are non-negative, a sum past Long.MAX_VALUE wraps to a negative number,
    // so it is returned as Long.MAX_VALUE.
    val result = this + other
    if (result < 0) {
        return Long.MAX_VALUE
    }
    return result
}

// Packs the bits of both floats into one long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toBits().toLong()
    // The mask stops sign extension. Without it, a float whose bits have the top bit set (such as
    // -0f, 0x80000000) would become 0xFFFFFFFF80000000 and fill the high half.
    return (second.toBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun toBitmapConfig(flags: Int): Bitmap.Config {
    return when {
        flags == ImageBitmapConfig.Argb8888.value -> Bitmap.Config.ARGB_8888
        flags == ImageBitmapConfig.Alpha8.value -> Bitmap.Config.ALPHA_8
        flags == ImageBitmapConfig.Rgb565.value -> Bitmap.Config.RGB_565
        // F16 and Gpu only map to their configs on API 26 (O) and above. On older versions, and
        // for unknown flags, the result falls back to ARGB_8888.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && flags == ImageBitmapConfig.F16.value ->
            Bitmap.Config.RGBA_F16

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && flags == ImageBitmapConfig.Gpu.value ->
            Bitmap.Config.HARDWARE

        else -> Bitmap.Config.ARGB_8888
    }
}
