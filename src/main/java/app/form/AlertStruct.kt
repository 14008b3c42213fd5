/*
 * Exposes the alert as a TitledItem by aliasing: subtitle reads message, primaryAction reads
 * cancelAction, secondaryAction reads callToAction, description reads trackingName.
 */
package app.form

data class AlertStruct(
  override var title: String,
  var message: String,
  var callToAction: ButtonAction,
  var cancelAction: ButtonAction?,
  var trackingName: String?
) : TitledItem {

  override val subtitle: String
    get() = message

  override val primaryAction: ButtonAction?
    get() = cancelAction

  override val secondaryAction: ButtonAction
    get() = callToAction

  override val description: String?
    get() = trackingName
}
