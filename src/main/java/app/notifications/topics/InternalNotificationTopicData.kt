/*
 * Describes one notification topic for the list UI. Through ScreenNode, it exposes subtopics as
 * children and permission as options, so generic tree code reads the same values.
 */
package app.notifications.topics

import app.form.AuthState
import app.form.ScreenNode

/**
 * View Data Model for Internal Notifications Item UI
 */
data class InternalNotificationTopicData(override val id: String,
                                         override val title: String,
                                         val isActive: Boolean,
                                         val subtopics: List<ScreenNode>,
                                         val permission: List<AuthState>?) : ScreenNode {
    /**
     * Visibility mirrors the active flag, so an inactive topic reports itself as not visible.
     */
    override val isVisible: Boolean
        get() = isActive

    /** The view model's name for [isActive]. */
    val active: Boolean
        get() = isActive

    override val children: List<ScreenNode>
        get() = subtopics

    override val options: List<AuthState>?
        get() = permission
}
