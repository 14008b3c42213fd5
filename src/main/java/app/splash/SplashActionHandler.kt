package app.splash

import android.app.Activity
import android.content.Intent
import app.bottomsheet.ConfirmDialogFragment
import app.text.BottomSheetDisplay
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.splash.SplashActivity

class SplashActionHandler(private val activity: SplashActivity) : (SplashAction) -> Unit {
  override fun invoke(action: SplashAction) {
    when (action) {
      is SplashAction.OpenWatchlist -> {
        // On a fresh session the logger is tied to the customer code, and the launch
        // intent is dropped so its extras and data are not forwarded.
        if (action.hasAuthenticated) {
          activity.eventLogger.reset()
          activity.eventLogger.onUserLogin(action.customerCode)
          activity.intent = null
        }
        val context: Activity = activity
        val intent = context.intent
        val mainIntent = Intent(context, MainNavActivity::class.java)
        // Clearing the task makes the main screen the only one left, so Back cannot return to the
        // splash.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent?.let(mainIntent::putExtras)
        // Forwards any deep link data from the launch intent to the main screen.
        mainIntent.data = intent?.data
        context.startActivity(mainIntent)
        activity.finish()
      }

      is SplashAction.ForceUpdateDialog -> {
        BottomSheetDisplay.show(activity, ConfirmDialogFragment(action.alert, DismissCallback(activity)))
      }

      // The loading state that follows these lets the animation end and open the main screen.
      SplashAction.StartTour, SplashAction.NavigateToProfile, SplashAction.StartSession -> Unit
    }
  }
}
