package app.session2

import app.theme.ThemeSource
import app.device.DeviceIdRepository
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
