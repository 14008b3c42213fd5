/*
 * Inline parcelable wrapper that gives a company string its own type.
 */
package vc.com.guru.app.usecase.stock

import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@JvmInline
@Keep
@Parcelize
value class Company(val value: String) : Parcelable
