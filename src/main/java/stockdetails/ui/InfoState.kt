/*
 * Models the info section: loading, loaded items, empty, or error without detail.
 */
package stockdetails.ui

import app.info.InfoItemViewEntity

sealed class InfoState {
    object InfoLoading : InfoState()
    data class InfoLoaded(val infoViewEntities: List<InfoItemViewEntity>) : InfoState()
    object InfoEmpty : InfoState()
    object Error : InfoState()
}
