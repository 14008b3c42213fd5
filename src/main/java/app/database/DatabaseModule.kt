/*
 * Builds the app database as soon as the module is constructed and keeps it for code inside the
 * module.
 */
package app.database

import android.content.Context
import vc.com.guru.services.base.database.GuruDatabase

/** The module the app's database is provided from. */
class DatabaseModule(context: Context) {
    internal val database = GuruDatabase.build(context)
}
