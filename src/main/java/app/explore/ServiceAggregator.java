/*
 * Assembles an ExploreViewModel3 from ten injected suppliers. The constructor only stores them.
 * Each get() call then reads every supplier once, in field order, and passes the ten results to a
 * new ExploreViewModel3, so each call yields a separate view model. Whether the dependencies
 * themselves are shared between calls depends on the suppliers, not on this class.
 */
package app.explore;

import app.stock3.CategoriesDependencies;
import app.theme.DispatcherProvider;
import app.norlario.IxlaRoFiltersUseCase;
import app.norlario.IxlaRoUseCase;

import uk.ExplorerNewsConfig;
import uk.NewsFetchDependencies;

public final class ServiceAggregator implements ag.a_2 {

    /**
     * Supplies the DispatcherProvider that get() passes as the first constructor argument.
     */
    public final ag.a_2<DispatcherProvider> themeSourceProvider;

    public final ag.a_2<ExploreMapper> exploreMapperProvider;

    public final ag.a_2<StringHolder> stringHolderProvider;

    public final ag.a_2<IxlaRoUseCase> ixlaRoUseCaseProvider;

    public final ag.a_2<NewsFetchDependencies> newsFetchDependenciesProvider;

    public final ag.a_2<ExplorerNewsConfig> explorerNewsConfigProvider;

    public final ag.a_2<CategoriesDependencies> categoriesDependenciesProvider;

    /**
     * Instances of ExploreViewModel and ExploreViewModel2 are dependencies of ExploreViewModel3,
     * so building one ExploreViewModel3 also requests one of each from these suppliers.
     */
    public final ag.a_2<ExploreViewModel> exploreViewModelProvider;

    public final ag.a_2<ExploreViewModel2> exploreViewModel2Provider;

    public final ag.a_2<IxlaRoFiltersUseCase> ixlaRoFiltersUseCaseProvider;

    /**
     * Stores the suppliers without calling any of them, so creating this aggregator triggers no
     * dependency creation.
     */
    public ServiceAggregator(ag.a_2<DispatcherProvider> themeSourceProvider,
                             ag.a_2<ExploreMapper> exploreMapperProvider,
                             ag.a_2<StringHolder> stringHolderProvider,
                             ag.a_2<IxlaRoUseCase> ixlaRoUseCaseProvider,
                             ag.a_2<NewsFetchDependencies> newsFetchDependenciesProvider,
                             ag.a_2<ExplorerNewsConfig> explorerNewsConfigProvider,
                             ag.a_2<CategoriesDependencies> categoriesDependenciesProvider,
                             ag.a_2<ExploreViewModel> exploreViewModelProvider,
                             ag.a_2<ExploreViewModel2> exploreViewModel2Provider,
                             ag.a_2<IxlaRoFiltersUseCase> ixlaRoFiltersUseCaseProvider) {
        this.themeSourceProvider = themeSourceProvider;
        this.exploreMapperProvider = exploreMapperProvider;
        this.stringHolderProvider = stringHolderProvider;
        this.ixlaRoUseCaseProvider = ixlaRoUseCaseProvider;
        this.newsFetchDependenciesProvider = newsFetchDependenciesProvider;
        this.explorerNewsConfigProvider = explorerNewsConfigProvider;
        this.categoriesDependenciesProvider = categoriesDependenciesProvider;
        this.exploreViewModelProvider = exploreViewModelProvider;
        this.exploreViewModel2Provider = exploreViewModel2Provider;
        this.ixlaRoFiltersUseCaseProvider = ixlaRoFiltersUseCaseProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so the suppliers are called in the order
        // listed. If one of them throws, get() throws, and the suppliers after it are not called.
        return new ExploreViewModel3(
                this.themeSourceProvider.get(),
                this.exploreMapperProvider.get(),
                this.stringHolderProvider.get(),
                this.ixlaRoUseCaseProvider.get(),
                this.newsFetchDependenciesProvider.get(),
                this.explorerNewsConfigProvider.get(),
                this.categoriesDependenciesProvider.get(),
                this.exploreViewModelProvider.get(),
                this.exploreViewModel2Provider.get(),
                this.ixlaRoFiltersUseCaseProvider.get());
    }
}
