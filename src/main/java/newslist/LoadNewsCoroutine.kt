/*
 * Loads all news, or one ticker's news, through the view model and stores the mapped view state in
 * the view model's state; API errors are swallowed.
 */
package newslist

import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

class LoadNewsCoroutine(
    private val ticker: String?,
    private val viewModel: NewsListViewModel)
{
    suspend operator fun invoke() {
        try {
            val news = when (ticker) {
                // A null ticker selects the unfiltered news feed.
                null -> viewModel.getNews()
                else -> viewModel.getTickerNews(ticker)
            }
            viewModel.state.value = viewModel.newsListViewStateMapper.map(news)
        } catch (ex: APIErrorException) {
            // API errors leave the current state unchanged
            if (ex.exception is CancellationException) {
                return
            }
        }
    }
}
