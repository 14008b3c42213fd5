package app.form

/**
 * Interface getters are mapped crosswise: subtitle returns message, primary action returns
 * cancelAction, secondary returns callToAction, and description returns trackingName.
 */
data class AlertStruct(
  private var title: String,
  var message: String,
  var callToAction: ButtonAction,
  var cancelAction: ButtonAction?,
  var trackingName: String?
) : TitledItem {

  override fun getTitle(): String {
    return title
  }

  override fun getSubtitle(): String {
    return message
  }

  override fun getPrimaryAction(): ButtonAction? {
    return cancelAction
  }

  override fun getSecondaryAction(): ButtonAction {
    return callToAction
  }

  override fun getDescription(): String? {
    return trackingName
  }

}
