// Stand-in for the Qonversion billing SDK: a product and its type (see Qonversion.kt).
package com.qonversion.android.sdk.dto.products

data class QProduct(val qonversionID: String, val storeID: String?, val type: QProductType, val prettyPrice: String?)

enum class QProductType { Trial, Subscription, InApp }
