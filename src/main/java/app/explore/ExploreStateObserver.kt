/*
 * Drives the explore screen's views from state values: the constructor's type number fixes which
 * section of the fragment's binding a given observer updates (news, static texts, categories,
 * researches or stories). Each branch toggles the visibility of its section's content view,
 * loading shimmer and error card. Loaded branches push data into the fragment's adapter or custom
 * views. Failure branches bind an action object holding the fragment to the error card's button.
 */
package app.explore

import androidx.lifecycle.Observer
import viewext.bindErrorState as bindAnimatedButton
import app.util3.hide
import app.util3.invisible as makeInvisible
import app.util3.show
import vc.com.guru.app.explore.ExploreFragment

/**
 * One observer class serves five LiveData streams; type picks which state class it handles, and a
 * value of another class is ignored.
 */
internal class ExploreStateObserver(private val fragment: ExploreFragment, private val type : Int) : Observer<Any>
{
    override fun onChanged(state : Any)
    {
        // Type 3 is news, 2 the static texts, 1 categories and 0 researches; every other number,
        // negative ones included, falls through to the stories branch.
        when(type)
        {
            3 -> when(state)
            {
                is NewsState.Loading -> {
                    fragment.binding.news.run {
                        newsRecyclerView.makeInvisible()
                        exploreNewsError.root.hide()
                        shimmer.root.show()
                    }
                }
                is NewsState.Error -> {
                    fragment.binding.news.run {
                        newsRecyclerView.makeInvisible()
                        shimmer.root.hide()
                        // Binding the button shows the error card too.
                        exploreNewsError.run {
                            bindAnimatedButton(RefreshAction(fragment))
                        }
                    }
                }
                is NewsState.Loaded -> {
                    fragment.binding.news.run {
                        // With showNews false the list stays invisible and the shimmer keeps
                        // showing, so a loaded state without news looks the same as Loading.
                        if (state.showNews){
                            newsRecyclerView.show()
                            shimmer.root.hide()
                        }
                        else {
                            newsRecyclerView.makeInvisible()
                            shimmer.root.show()
                        }
                        // The open-all row gets its subtitle bound before it is shown; when the
                        // flag is false it is only hidden, so the last bound subtitle stays on it.
                        if (state.showNewsOpenAll){
                            newsOpenAll.bind(state.newsOpenAllTickerSubtitle)
                            newsOpenAll.show()
                        }
                        else newsOpenAll.hide()
                        // The list is submitted whatever showNews says, so the adapter holds the
                        // entries even while the recycler view is invisible.
                        fragment.newsAdapter.submitList(state.newsViewEntities)
                    }
                }
            }

            2 -> when(state){
                is ExploreState2.StaticState -> {
                    // The static state only sets texts and the search button and changes no
                    // visibility, so it does not interfere with the section states however they
                    // interleave.
                    fragment.binding.run {
                        title.bindEntity(state.screenTitle)
                        search.applyViewEntity(state.searchButton)
                        news.sectionName.bind(state.newsSectionName)
                        research.sectionName.bind(state.researchSectionName)
                        discover.sectionName.bind(state.discoverSectionName)
                    }
                }
            }
            1 -> when(state)
            {
                is CategoriesState.Loaded -> {
                    fragment.binding.discover.run {
                        discoverCategoriesError.root.hide()
                        shimmer.root.hide()
                        // Categories are added and the group is shown, then a new
                        // CategorySelectHandler is set as its click handler; this happens on each
                        // Loaded value.
                        categoriesGroup.addCategories(state.categories)
                        categoriesGroup.show()
                        categoriesGroup.setOnClick ( CategorySelectHandler(fragment) )
                    }
                }
                is CategoriesState.Loading -> {

                    fragment.binding.discover.run {
                        discoverCategoriesError.root.hide()
                        categoriesGroup.makeInvisible()
                        shimmer.root.show()
                    }

                }
                is CategoriesState.Idle -> {
                    // For categories, Idle is the failure state: the error card is shown
                    // explicitly and its animation started before the refresh handler is bound.
                    fragment.binding.discover.run {
                        categoriesGroup.makeInvisible()
                        shimmer.root.hide()
                        discoverCategoriesError.root.show()
                        discoverCategoriesError.animationView.playAnimation()
                        discoverCategoriesError.bindAnimatedButton(RefreshHandler(fragment))
                    }
                }
            }
            0 -> when(state)
            {
                is ResearchesState.Loading -> {
                    fragment.binding.research.run {
                        researchesComponent.hide()
                        error.root.hide()
                        shimmer.root.show()
                    }
                }
                is ResearchesState.Idle ->{
                    // Binding the button shows the error card, which Loading hides again.
                    fragment.binding.research.run {
                        shimmer.root.hide()
                        researchesComponent.hide()
                        error.bindAnimatedButton(RetryAction(fragment))
                    }

                }
                is ResearchesState.Loaded ->{
                    fragment.binding.research.run {
                        shimmer.root.hide()
                        researchesComponent.show()
                        researchesComponent.bind(state.entity)
                    }
                }
            }

            else -> when(state)
            {
                is ExploreState.Loading -> {

                    fragment.binding.story.run {
                        stories.makeInvisible()
                        shimmer.root.show()
                        storiesError.root.hide()
                    }
                }
                is ExploreState.Loaded -> {
                    fragment.binding.story.run {
                        // Stories are set before the view is shown, so it appears with the new
                        // content already in place.
                        stories.setStories(state.storiesEntity)
                        shimmer.root.hide()
                        storiesError.root.hide()
                        stories.show()
                    }
                }
                is ExploreState.Failed -> {
                    fragment.binding.story.run {
                        // Failure matches the categories Idle branch: content made invisible,
                        // shimmer hidden, error card shown with its animation playing and
                        // ReloadAction bound to its button.
                        stories.makeInvisible()
                        shimmer.root.hide()
                        storiesError.root.show()
                        storiesError.animationView.playAnimation()
                        storiesError.bindAnimatedButton(ReloadAction(fragment))
                    }

                }
            }

        }
    }

}
