/*
 * Turns each ExploreEvent into an action on the owning ExploreFragment: navigation through its
 * NavController, opening a URL, or showing a Compose bottom sheet. The handler is itself a
 * function, so it can be passed wherever an (ExploreEvent) -> Unit callback is expected. It keeps
 * no state of its own. Everything it reads or writes lives on the fragment, so it should run only
 * while the fragment is attached, because requireContext throws otherwise.
 */
package app.explore

import app.viewmodel.ViewModelScopes
import app.guru.ui.ComposeBottomSheetFragment as ComposeDialog
import app.text.BottomSheetDisplay
import app.ixlaro.showBottomSheet
import app.util3.TextFactory
import app.util3.navigateByDirections
import app.util3.navigateToGraph
import fragments.requireNavController
import newslist.NewsListFragmentArgs
import stockdetails.ui.StockDetailsFragmentArgs
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.explore.ExploreFragment
import vc.com.guru.app.explore.State
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guruapp.R

class ExploreActionHandler(private val fragment: ExploreFragment) :
    (ExploreEvent) -> Unit {
    override fun invoke(action: ExploreEvent) {
        // Refresh and Dismiss each switch to another navigation graph, and only Dismiss passes
        // arguments, NewsListFragmentArgs(null, true), as a bundle.
        when (action) {
            is ExploreEvent.Refresh -> fragment.requireNavController()
                .navigateToGraph(R.id.stocks_list_graph)

            is ExploreEvent.Dismiss -> fragment.requireNavController()
                .navigateToGraph(R.id.news_list_graph, NewsListFragmentArgs(null, true).toBundle())

            is ExploreEvent.OpenCategory -> {
                // The category name is resolved to a plain String with the fragment's context
                // before it goes into the directions. It is paired with the contentId as the
                // category list's Data.
                fragment.requireNavController().navigateByDirections(
                    ExploreFragmentDirections.actionExploreToCategoryList(
                        CategoryListFragment.Data(
                            TextFactory.resolveText(fragment.requireContext(), action.category.name).toString(),
                            action.category.contentId
                        )
                    )
                )
            }

            is ExploreEvent.OpenNews -> {
                // When the fragment has no view, the URL is not opened and nothing else happens.
                // The view's context is used instead of requireContext.
                fragment.view?.let { ViewModelScopes.openUrl(it.context, action.url) }
            }

            is ExploreEvent.OpenStockDetails -> fragment.requireNavController().navigateToGraph(
                R.id.stock_details_graph,
                StockDetailsFragmentArgs(
                    StockDetailsData(
                        action.ticker,
                        action.company,
                        action.price,
                        action.variationPercent,
                        action.type
                    )
                ).toBundle()
            )

            is ExploreEvent.OpenIxlaRoFilter -> {
                // The sheet opens expanded. Choosing a filter writes a new State into the view
                // model's selectedFilter. Each logged tap name is the reported value appended to
                // tap_filter_movers_.
                BottomSheetDisplay.show(
                    fragment = fragment,
                    sheet = ComposeDialog(
                        expandOnStart = true,
                        content = { onDismiss ->
                            showBottomSheet(action.viewEntity,
                                onDismiss = onDismiss,
                                onSelect = {
                                    fragment.viewModel.selectedFilter.value = State(data = it)
                                },
                                logEvent = {
                                    fragment.eventLogger.trackTap("tap_filter_movers_$it", "explore")
                                }
                            )
                        }
                    )
                )
            }
        }
    }

}
