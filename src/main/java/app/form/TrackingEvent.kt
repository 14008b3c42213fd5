/*
 * Tracking event names, each carrying a code equal to its constant name, such as RESET_TOKEN's
 * "RESET_TOKEN".
 */
package app.form

enum class TrackingEvent(val code: String) {

  TOUCH_ID("TOUCH_ID"),
  SELECT_DARK_MODE("SELECT_DARK_MODE"),
  SELECT_LIGHT_MODE("SELECT_LIGHT_MODE"),
  SELECT_SYSTEM_THEME("SELECT_SYSTEM_THEME"),
  DELETE_WALLET("DELETE_WALLET"),
  RESET_TOKEN("RESET_TOKEN"),
  UPDATE_NOTIFICATION_PREFERENCE("UPDATE_NOTIFICATION_PREFERENCE")

}
