/*
 * Dagger module for the contact search screen: it binds the interactor and presenter interfaces to
 * their injectable implementations and builds the list adapter. Each call to a provider returns
 * whatever Dagger supplies for the concrete type.
 */
package my.com.selvato.selvato.ui.searchcontacts

import android.content.Context
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsInteractor
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsMVPPresenter
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsPresenter
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsAdapter
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsMVPView

@Module
class SearchContactsModule {

    @Provides
    internal fun provideSearchContactsAdapter(context: Context): SearchContactsAdapter {
        // The adapter starts with an empty list; the contacts are supplied afterwards.
        return SearchContactsAdapter(arrayListOf())
    }

    @Provides
    internal fun provideSearchContactsInteractor(searchContactsInteractor: SearchContactsInteractor): SearchContactsMVPInteractor = searchContactsInteractor

    @Provides
    internal fun provideSearchContactsPresenter(searchContactsPresenter: SearchContactsPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>):
            SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor> = searchContactsPresenter

}
