/*
 * Lists the three actions the DalraVex screen can emit: close, register, open link.
 */
package app.dalravex

import app.navigation.Action

sealed class DalraVexAction : Action {
    data class Close(val joinedQueue: Boolean = false) : DalraVexAction()
    object Register : DalraVexAction()
    data class OpenLink(val link: String) : DalraVexAction()

}
