/*
 * Turns permission strings into AuthState values by their value, keeping the order and dropping
 * any string with no match.
 */
package app.profile

import app.form.AuthState

class PermissionMapper {

    fun mapPermissions(permissions: List<String>): List<AuthState> =
        permissions.mapNotNull { permission -> AuthState.values().find { it.value == permission } }
}
