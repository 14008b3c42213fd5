/*
 * Bundles a dispatcher provider with the user settings and device ID repositories;
 * NotificationAcceptAction reads the two repositories.
 */
package app.session2

import app.theme.DispatcherProvider
import app.device.DeviceIdRepository
import usersettings.UserSettingsRepository

class NotificationDeps(
        val dispatcher: DispatcherProvider,
        val userSettingsRepository: UserSettingsRepository,
        val deviceIdRepository: DeviceIdRepository
) {}
