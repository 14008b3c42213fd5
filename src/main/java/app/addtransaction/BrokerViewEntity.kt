/*
 * Holds one broker row's display text and string key, with equality and hashing over both fields,
 * so comparisons behave like a data class.
 */
package app.addtransaction

import app.label.LabelProvider
import app.ticker.BaseEntityTextView

class BrokerViewEntity(
  val brokerName: BaseEntityTextView.ViewEntity,
  val contentId: String
) : LabelProvider {
  /**
   * The label is the contentId, not the visible name.
   */
  override fun getLabel(): String {
    return contentId
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrokerViewEntity) return false

    if (brokerName != other.brokerName) return false
    if (contentId != other.contentId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = brokerName.hashCode()
    result = 31 * result + contentId.hashCode()
    return result
  }

  override fun toString(): String {
    return "BrokerSelectorViewEntity(brokerName=$brokerName, contentId=$contentId)"
  }


}
