/*
 * Navigation actions from the news list; OpenNews carries the url to open.
 */
package newslist

import app.navigation.Action

sealed class NewsListAction: Action {
    data class OpenNews(val url: String) : NewsListAction()
}
