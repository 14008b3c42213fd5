/*
 * Holds one terms entry: id, title, description and url, all non-null strings.
 */
package vc.com.guru.services.register.registerterms

import androidx.annotation.Keep

@Keep
data class TermsRaw(val id:String, val title:String, val description:String, val url:String)
