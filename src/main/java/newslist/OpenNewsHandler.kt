/*
 * Handles news list actions by opening an OpenNews url with the fragment view's context; if the
 * fragment has no view, nothing happens.
 */
package newslist

import app.viewmodel.ViewModelScopes
import vc.com.guru.app.news.NewsListFragment

class OpenNewsHandler(private val fragment: NewsListFragment) : (NewsListAction) -> Unit {
    override fun invoke(action: NewsListAction) {
        when (action) {
            is NewsListAction.OpenNews -> {
                fragment.view?.let { ViewModelScopes.openUrl(it.context, action.url) }
            }
        }
    }
}
