package links

import android.webkit.URLUtil

/** True for http and https addresses. */
fun isWebUrl(link: String): Boolean = URLUtil.isNetworkUrl(link)
