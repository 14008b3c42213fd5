package app.session2

import app.theme.ThemeSource
import deviceid.DeviceIdRepository
import usersettings.UserSettingsRepository

/**
 * Bundles dispatcher and repositories needed by notification actions such as
 * NotificationAcceptAction.
 */
class NotificationDeps(
        val dispatcher: ThemeSource,
        val userSettingsRepository: UserSettingsRepository,
        val deviceIdRepository: DeviceIdRepository
) {}
