/*
 * Dagger module for the search-location screen: it builds the list adapter and binds the concrete
 * interactor and presenter to their MVP interfaces, so anything that asks for an interface gets
 * the injected implementation.
 */
package my.com.selvato.selvato.ui.searchlocation

import android.content.Context

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationInteractor
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationMVPPresenter
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationAdapter
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView

@Module
class SearchLocationModule {

    /**
     * Each adapter starts with a fresh empty list; the Context must be supplied by whatever
     * component includes this module.
     */
    @Provides
    internal fun provideSearchLocationAdapter(context: Context): SearchLocationAdapter {
        return SearchLocationAdapter(context, ArrayList())
    }

    @Provides
    internal fun provideSearchLocationInteractor(searchLocationInteractor: SearchLocationInteractor):SearchLocationMVPInteractor {
        return searchLocationInteractor
    }

    @Provides
    internal fun provideSearchLocationPresenter(searchLocationPresenter: SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>)
            : SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> {
        return searchLocationPresenter
    }
}
