package app.deeplink

import v3.NavOptions

/**
 * The destination a deep link resolves to; a null navOptions leaves the navigation options unset.
 */
interface DeepLinkTarget : DeepLinkNode {
    val graphId: Int
    val navOptions: NavOptions?
    val id: Int
}
