// Compose and coroutines internals are accessed directly below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.util3

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale
import app.binding.DetailRowBinding
import app.binding.MultiLayoutBinding2
import app.card.SimpleInfoCardWithTitleEntity
import app.click.ClickListener
import app.flow.ViewUtils
import app.form.Alignment
import app.form.AutoCapitalize
import app.form.BankAccountItem
import app.form.ButtonSettings
import app.form.ButtonStyle
import app.form.ComponentSize
import app.form.ComponentType
import app.form.ErrorDisplayMode
import app.form.ImageComponentStruct
import app.form.InputComponentStruct
import app.form.KeyboardConfig
import app.form.KeyboardType
import app.form.LayoutParams
import app.form.LinkComponent
import app.form.MarginSize
import app.form.ScreenStruct
import app.form.StackComponent
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.TextStyle2
import app.form.ValidationType
import app.form.Metrics
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CHANNEL_DEFAULT_CAPACITY
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.internal.resumeCancellableWith
import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.text.TypographyText

open class AccountRowFactory {

    companion object {

        /**
         * Packs two non-negative offsets into one Long, with start in the high 32 bits and end in
         * the low 32 bits. For example, packRange(2, 5) gives (2 shl 32) or 5 = 8589934597. start
         * is not required to be at most end.
         */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            // Negative offsets are rejected. Otherwise a negative end would still fit in the low
            // half, but a negative start would sign-extend and corrupt the packed value.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot negative. [end: $end]")
            }
            // Masking end with 0xffffffffL keeps its bits out of the high half that holds start.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Clamps both halves of a packed range into minimumValue..maximumValue.
         * TextRange(packedValue) reads start from the high bits and end from the low bits,
         * matching packRange. For example, (2, 5) clamped to 0..3 becomes packRange(2, 3).
         */
        @JvmStatic
        fun coerceRange(packedValue: Long, minimumValue: Int, maximumValue: Int): Long {
            val start = TextRange(packedValue).start.coerceIn(minimumValue, maximumValue)
            val end = TextRange(packedValue).end.coerceIn(minimumValue, maximumValue)
            // When neither offset changed, the original Long is returned as is, so no new value is
            // packed.
            return if (start == TextRange(packedValue).start && end == TextRange(packedValue).end) {
                packedValue
            } else {
                packRange(start, end)
            }
        }

        /**
         * Builds the read-only bank data screen for one account. It combines a fixed heading with
         * four disabled input rows and then appends a block that depends on selected. Component
         * ids are fixed strings from "1" to "11", and only one of the two extra blocks is present
         * in a given screen.
         */
        @JvmStatic
        fun buildBankAccountMenu(bankAccountItem: BankAccountItem): ScreenStruct {
            // A selected account gets a warning image and two texts (ids 9 to 11) saying it cannot
            // be deleted. An unselected one gets the delete link (id 8) instead.
            val extraComponents = if (bankAccountItem.selected) {
                listOf(
                    ImageComponentStruct(
                        imageStyle = ComponentSize.XSMALL,
                        value = "warning_square",
                        id = "9",
                        type = ComponentType.IMAGE,
                        layoutParams = LayoutParams(
                            top = MarginSize.XLARGE,
                            bottom = MarginSize.NO_MARGIN
                        )
                    ),
                    TextComponentStruct(
                        id = "10",
                        type = ComponentType.TEXT,
                        value = "Esta conta não pode ser excluída",
                        layoutParams = LayoutParams(
                            top = MarginSize.NO_MARGIN,
                            bottom = MarginSize.NO_MARGIN
                        ),
                        style = TextStyle2(
                            TextStyle.LABEL_SMALL,
                            ButtonStyle.PRIMARY
                        )
                    ),
                    TextComponentStruct(
                        id = "11",
                        type = ComponentType.TEXT,
                        value = "Você precisa ter pelo menos uma conta cadastrada para resgate. Cadastre uma conta antes de excluir a atual.",
                        layoutParams = LayoutParams(
                            top = MarginSize.NO_MARGIN,
                            bottom = MarginSize.NO_MARGIN
                        ),
                        style = TextStyle2(
                            TextStyle.PARAGRAPH_X_SMALL,
                            ButtonStyle.TERTIARY
                        )
                    )
                )
            } else {
                // The link carries the action value "delete_account" and the tracking name
                // "tap_delete_account", and uses the NEGATIVE button style.
                listOf(
                    LinkComponent(
                        id = "8",
                        type = ComponentType.LINK_BUTTON,
                        value = "delete_account",
                        linkName = "Apagar conta",
                        layoutParams = LayoutParams(
                            top = MarginSize.SMALL,
                            alignment = Alignment.CENTER
                        ),
                        trackingName = "tap_delete_account",
                        style = ButtonStyle.NEGATIVE
                    )
                )
            }
            // Each input takes its value from bankAccountItem.account. When account is null, every
            // input shows an empty string through orEmpty. The bank name reads "Banco <bankCode> -
            // <bank>". Every input has enabled = false, so the screen only displays data.
            val contentElements = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Dados\ndo banco:",
                    layoutParams = LayoutParams(
                        top = MarginSize.NO_MARGIN,
                        bottom = MarginSize.SMALL
                    ),
                    style = TextStyle2(
                        TextStyle.HEADING_X_LARGE,
                        ButtonStyle.TERTIARY
                    )
                ),
                InputComponentStruct(
                    nameParameter = "bank_name",
                    validator = ValidationType.NONE,
                    id = "2",
                    value = bankAccountItem.account?.let {
                        "Banco ${it.bankCode} - ${it.bank}"
                    }.orEmpty(),
                    type = ComponentType.INPUT,
                    placeholder = "Banco (Instituição)",
                    keyboardConfiguration = KeyboardConfig(
                        type = KeyboardType.NORMAL,
                        capitalized = AutoCapitalize.WORDS
                    ),
                    enabled = false
                ),
                InputComponentStruct(
                    nameParameter = "bank_account_type",
                    validator = ValidationType.NONE,
                    id = "3",
                    value = bankAccountItem.account?.accountType.orEmpty(),
                    type = ComponentType.INPUT,
                    placeholder = "Tipo da conta",
                    keyboardConfiguration = KeyboardConfig(
                        type = KeyboardType.NORMAL,
                        capitalized = AutoCapitalize.WORDS
                    ),
                    enabled = false
                ),
                InputComponentStruct(
                    nameParameter = "bank_agency",
                    validator = ValidationType.NONE,
                    id = "4",
                    value = bankAccountItem.account?.agencyNumber.orEmpty(),
                    type = ComponentType.INPUT,
                    placeholder = "Agência",
                    keyboardConfiguration = KeyboardConfig(
                        type = KeyboardType.NORMAL,
                        capitalized = AutoCapitalize.WORDS
                    ),
                    enabled = false
                ),
                StackComponent(
                    id = "5",
                    type = ComponentType.STACK,
                    value = "",
                    stack = listOf(
                        InputComponentStruct(
                            nameParameter = "bank_account",
                            validator = ValidationType.NONE,
                            id = "6",
                            value = bankAccountItem.account?.accountNumber.orEmpty(),
                            type = ComponentType.INPUT,
                            placeholder = "Conta",
                            keyboardConfiguration = KeyboardConfig(
                                type = KeyboardType.NORMAL,
                                capitalized = AutoCapitalize.WORDS
                            ),
                            layoutParams = LayoutParams(right = MarginSize.SMALL),
                            enabled = false
                        ),
                        InputComponentStruct(
                            nameParameter = "bank_digit",
                            validator = ValidationType.NONE,
                            id = "7",
                            value = bankAccountItem.account?.accountDigit.orEmpty(),
                            type = ComponentType.INPUT,
                            placeholder = "Dígito",
                            keyboardConfiguration = KeyboardConfig(
                                type = KeyboardType.NORMAL,
                                capitalized = AutoCapitalize.WORDS
                            ),
                            layoutParams = LayoutParams(left = MarginSize.SMALL),
                            enabled = false
                        )
                    )
                )
            )
            // The heading and inputs come first and the selected-dependent components follow, so
            // the order on screen is fixed. The single button is titled "Fechar".
            return ScreenStruct(
                false,
                id = "bank_account_with_request",
                components = contentElements + extraComponents,
                screenName = "bank_data_menu_edit",
                buttonSettings = ButtonSettings(
                    nextButtonTitle = "Fechar",
                    nextButtonHandler = ErrorDisplayMode.UNIQUE
                )
            )
        }


        /**
         * Fills a detail row from a card entity: the title goes into secondContent, and each
         * detail item becomes a HorizontalInfo inside the card's first LinearLayout. The left
         * action area is filled or hidden depending on whether leftAction is null.
         */
        @JvmStatic
        fun bindBankCard(binding: DetailRowBinding, viewEntity: SimpleInfoCardWithTitleEntity) {
            val contentTextView = binding.secondContent as TypographyText
            contentTextView.bind(viewEntity.title)

            val contentCard = binding.firstContent as MultiLayoutBinding2
            val cardEntity = viewEntity.detail

            val linearLayout = contentCard.firstView as LinearLayout
            // Clearing the old children first means that binding a reused row again does not stack
            // the previous items on top of the new ones.
            linearLayout.removeAllViews()

            // Each HorizontalInfo is built with the CardView's context and bound to its item, and
            // the views are then added in the same order as cardEntity.items.
            val infoViews = cardEntity.items.map { entity ->
                val context = (contentCard.rootView as CardView).context
                HorizontalInfo(context).apply {
                    bind(entity)
                }
            }

            infoViews.forEach { view -> linearLayout.addView(view) }

            // Both branches set the action container's visibility explicitly. Without this, a row
            // bound earlier with an action would keep showing it.
            if (cardEntity.leftAction == null) {
                val linearLayoutCompat = contentCard.secondView as LinearLayoutCompat
                linearLayoutCompat.hide()
            } else {
                val imageView = contentCard.thirdView as ImageView
                val cardView = contentCard.rootView as CardView
                // The icon is resolved against the CardView through ViewUtils.getDrawable. Inside
                // this branch, leftAction is already known to be non-null.
                imageView.setImageDrawable(ViewUtils.getDrawable(cardView, cardEntity.leftAction.icon))

                val typographyText = contentCard.fourthView as TypographyText
                typographyText.bind(cardEntity.leftAction.text)

                val linearLayoutCompat = contentCard.secondView as LinearLayoutCompat
                // The click listener receives the whole card entity, not only the action.
                linearLayoutCompat.setOnClickListener(ClickListener(cardEntity))

                val layoutCompat = contentCard.secondView as LinearLayoutCompat
                layoutCompat.show()
            }

        }

        /**
         * Maps a capacity constant and an overflow policy to a kotlinx Channel, in the same way as
         * the library's Channel factory. A policy other than SUSPEND turns RENDEZVOUS or BUFFERED
         * into a one-slot buffer with that policy. UNLIMITED ignores the policy.
         */
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
            onUndeliveredElement: ((E) -> Unit)? = null
        ): Channel<E> {
            return when (capacity) {
                RENDEZVOUS -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        Channel(RENDEZVOUS, onUndeliveredElement = onUndeliveredElement)
                    } else {
                        // A rendezvous channel has no buffer to drop from. A DROP_OLDEST or
                        // DROP_LATEST policy therefore needs at least one slot.
                        Channel(1, onBufferOverflow, onUndeliveredElement)
                    }
                }

                CONFLATED -> {
                    // CONFLATED already drops older values, so combining it with any other policy
                    // fails here with IllegalArgumentException.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    Channel(CONFLATED, onUndeliveredElement = onUndeliveredElement)
                }

                UNLIMITED -> Channel(UNLIMITED, onUndeliveredElement = onUndeliveredElement)
                BUFFERED -> {
                    // With SUSPEND, BUFFERED resolves to CHANNEL_DEFAULT_CAPACITY.
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        Channel(
                            CHANNEL_DEFAULT_CAPACITY,
                            onBufferOverflow,
                            onUndeliveredElement
                        )
                    } else {
                        Channel(1, onBufferOverflow, onUndeliveredElement)
                    }
                }

                else -> {
                    // A one-slot buffer that drops the oldest element behaves like a conflated
                    // channel, so it is created as CONFLATED. Every other explicit capacity is
                    // passed through unchanged.
                    if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                        Channel(CONFLATED, onUndeliveredElement = onUndeliveredElement)
                    } else {
                        Channel(capacity, onBufferOverflow, onUndeliveredElement)
                    }
                }
            }
        }

        // Returns the index of the value in the sorted array, or -(insertion point + 1) when absent.
        @JvmStatic
        fun IntArray.findSortedIndex(value: Int): Int {
            // The array must be sorted in ascending order. With duplicates, any one matching index
            // may be returned, and an empty array gives -1. Example: searching [1, 3, 5] for 4
            // moves low to 2 and high to 1, and the result is -(2 + 1) = -3.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // Using ushr instead of division keeps the midpoint correct even if low + high
                // overflows Int.
                val mid = (low + high) ushr 1
                val midValue = this[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                // At this point value is not greater than midValue, so value >= midValue means the
                // two are equal.
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            // When the loop ends, low is the insertion point. Negating low + 1 keeps the result
            // negative even when the insertion point is 0.
            return -(low + 1)
        }

        /**
         * Draws an Outline with a Brush, choosing the cheapest DrawScope call for its shape. A
         * Rectangle is drawn as a rect, a Rounded outline as a round rect or its path, and a
         * Generic outline as its path.
         */
        @JvmStatic
        fun DrawScope.drawOutline(
            outline: Outline,
            brush: Brush,
            alpha: Float = 1.0f,
            style: DrawStyle = Fill,
            colorFilter: ColorFilter? = null,
            blendMode: BlendMode = DrawScope.DefaultBlendMode
        ) {
            when (outline) {
                is Outline.Rectangle -> {
                    val rect = outline.rect
                    drawRect(
                        brush,
                        Offset(rect.left, rect.top),
                        Size(rect.width, rect.height),
                        alpha,
                        style,
                        colorFilter,
                        blendMode
                    )
                }

                is Outline.Rounded -> {
                    val path = outline.roundRectPath
                    // A null roundRectPath means a single corner radius serves the whole shape. In
                    // that case the bottom-left x radius is used for both axes of every corner.
                    if (path == null) {
                        val roundRect = outline.roundRect
                        val cornerX = roundRect.bottomLeftCornerRadius.x
                        drawRoundRect(
                            brush,
                            Offset(roundRect.left, roundRect.top),
                            Size(roundRect.width, roundRect.height),
                            CornerRadius(cornerX),
                            alpha,
                            style,
                            colorFilter,
                            blendMode
                        )
                    } else {
                        // When a path exists, the corners differ, so the precomputed path is drawn
                        // instead of a uniform round rect.
                        drawPath(path, brush, alpha, style, colorFilter, blendMode)
                    }
                }

                is Outline.Generic -> drawPath(outline.path, brush, alpha, style, colorFilter, blendMode)
            }
        }

        /**
         * Does the same as the Brush overload but paints with a solid Color. It follows the same
         * shape dispatch and the same uniform-corner rule.
         */
        @JvmStatic
        fun DrawScope.drawOutline(
            outline: Outline,
            color: Color,
            alpha: Float = 1.0f,
            style: DrawStyle = Fill,
            colorFilter: ColorFilter? = null,
            blendMode: BlendMode = DrawScope.DefaultBlendMode
        ) {
            when (outline) {
                is Outline.Rectangle -> {
                    val rect = outline.rect
                    drawRect(
                        color,
                        Offset(rect.left, rect.top),
                        Size(rect.width, rect.height),
                        alpha,
                        style,
                        colorFilter,
                        blendMode
                    )
                }

                is Outline.Rounded -> {
                    val path = outline.roundRectPath
                    if (path == null) {
                        val roundRect = outline.roundRect
                        val cornerX = roundRect.bottomLeftCornerRadius.x
                        drawRoundRect(
                            color,
                            Offset(roundRect.left, roundRect.top),
                            Size(roundRect.width, roundRect.height),
                            CornerRadius(cornerX),
                            style,
                            alpha,
                            colorFilter,
                            blendMode
                        )
                    } else {
                        drawPath(path, color, alpha, style, colorFilter, blendMode)
                    }
                }

                is Outline.Generic -> drawPath(outline.path, color, alpha, style, colorFilter, blendMode)
            }
        }

        /**
         * Null-tolerant equality: two nulls, or the same reference, are equal, and a null against
         * a non-null is not. Otherwise the decision is left to first.equals.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        /**
         * The base reference value for the Metrics scaling helpers below, read from getRatio.
         */
        @JvmStatic
        fun Metrics.scaleReference(): Double {
            return getRatio()
        }

        /**
         * The scaling factor for the Metrics helpers, read from getCount and widened to Double.
         */
        @JvmStatic
        fun Metrics.scaleMultiplier(): Double {
            return getCount().toDouble()
        }

        /**
         * Resumes an already created continuation with Unit through its interceptor, so it runs on
         * its dispatcher and honours cancellation. If that throws, the failure is first reported
         * to fatalCompletion and then rethrown to the caller.
         */
        @JvmStatic
        fun Continuation<Unit>.startCancellable(fatalCompletion: Continuation<*>) {
            try {
                intercepted().resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                fatalCompletion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * Creates a coroutine from a suspend lambda with a receiver, dispatches it through the
         * lambda's interceptor, and starts it cancellably. onCancellation is handed to
         * resumeCancellableWith.
         */
        @JvmStatic
        fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
            receiver: R,
            completion: Continuation<T>,
            onCancellation: ((Throwable) -> Unit)? = null
        ) {
            try {
                // Creating the coroutine unintercepted and then calling intercepted() makes the
                // first step run on the context's dispatcher, not inline on the caller.
                createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit), onCancellation)
            } catch (e: Throwable) {
                // completion is told about a failure at start before the exception propagates, so
                // whoever waits on it is not left waiting.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * Extracts the java.util.Locale behind a Compose Locale. The cast fails with
         * ClassCastException if platformLocale is not an AndroidLocale.
         */
        @JvmStatic
        fun Locale.toJavaLocale(): java.util.Locale {
            return (platformLocale as AndroidLocale).javaLocale
        }

        /**
         * Returns ratio times count. For example, a ratio of 10 and a count of 2 give 20.
         */
        @JvmStatic
        fun Metrics.scaledReference(): Double {
            val multiplier = scaleMultiplier()
            return scaleReference() * multiplier
        }

        /**
         * Scales a value by the Metrics count. Null stays null. A positive value with a positive
         * multiplier is simply multiplied.
         */
        @JvmStatic
        fun Metrics.scaleValue(value: Double?): Double? {
            if (value == null) {
                return null
            }
            val multiplier = scaleMultiplier()
            // Example: with count 2, a value of 3 becomes 6.
            if (multiplier > 0.0 && value > 0.0) {
                return value * multiplier
            }
            // Otherwise the result is -((reference - value) * multiplier + reference *
            // multiplier). With reference 10, multiplier 2 and value -3, this gives -((13 * 2) +
            // 20) = -46. A multiplier of 0 gives -0.0.
            val scaledReference = scaleReference() * multiplier
            return ((scaleReference() - value) * multiplier + scaledReference) * -1
        }

        /**
         * Applies the same scaling, but returns 0.0 when the input is null.
         */
        @JvmStatic
        fun Metrics.scaleValueOrZero(value: Double?): Double {
            return scaleValue(value) ?: 0.0
        }

        // Returns the index of the lowest set bit, or -1 when no bit is set.
        @JvmStatic
        fun lowestSetBitIndex(value: Long): Int {
            var remaining = value
            var index = 32
            // Narrows the search by halves: when the low 32, 16, 8 or 4 bits are all zero, it adds
            // that width to index and shifts them out. For example, 0x50 has zero low 4 bits, so
            // index becomes 4 and remaining becomes 5, whose bit 0 is set, giving 4.
            if ((0xffffffffL and remaining) == 0L) {
                remaining = remaining shr 32
            } else {
                index = 0
            }
            if ((0xffffL and remaining) == 0L) {
                index += 16
                remaining = remaining shr 16
            }
            if ((0xffL and remaining) == 0L) {
                index += 8
                remaining = remaining shr 8
            }
            if ((0xfL and remaining) == 0L) {
                index += 4
                remaining = remaining shr 4
            }
            // After the halving, the lowest set bit, if any, is among the low four bits. shr is
            // arithmetic, but the low bits are still the original ones, so Long.MIN_VALUE gives
            // 63.
            if ((1L and remaining) == 0L) {
                if ((2L and remaining) != 0L) {
                    index++
                } else if ((4L and remaining) != 0L) {
                    index += 2
                } else if ((remaining and 8L) != 0L) {
                    index += 3
                } else {
                    // Only zero reaches this branch. Every halving step has added its width,
                    // giving 60, so the result is replaced with -1.
                    index = -1
                }
            }
            return index
        }

        /**
         * Linear interpolation between start and stop. A fraction of 0 gives start, 1 gives stop,
         * and values outside 0..1 extrapolate without clamping.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Example: lerp(10f, 20f, 0.25f) = 0.25 * 20 + 0.75 * 10 = 12.5.
            return fraction * stop + (1 - fraction) * start
        }
    }
}
