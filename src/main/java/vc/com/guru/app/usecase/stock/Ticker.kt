/*
 * Inline parcelable wrapper that gives a ticker string its own type.
 */
package vc.com.guru.app.usecase.stock

import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Keep
@Parcelize
value class Ticker(val value: String) : Parcelable
