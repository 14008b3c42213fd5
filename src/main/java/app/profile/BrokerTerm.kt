/*
 * Holds one broker term's id, title and url.
 */
package app.profile

data class BrokerTerm(val id: String, val title: String, val url: String)
