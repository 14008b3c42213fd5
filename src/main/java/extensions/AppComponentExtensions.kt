package extensions

import android.app.Activity
import app.di.AppComponent
import app.flow.appComponent

/** The app's one component, reached from any of its activities. */
fun Activity.appComponent(): AppComponent = appComponent
