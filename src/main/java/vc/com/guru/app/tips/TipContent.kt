package vc.com.guru.app.tips

import androidx.annotation.Keep

/**
 * The tip screen's texts, read from the remote config key "tipsContent".
 */
@Keep
data class TipContent(
    val title: String?, val description: String?, val ctaPrimaryText: String?
)
