// Stand-in for the Qonversion billing SDK: a granted permission (see Qonversion.kt).
package com.qonversion.android.sdk.dto

data class QPermission(val permissionID: String, val productID: String, val isActive: Boolean)
