/*
 * A Dagger module for the country screen. It supplies a new CountryAdapter that starts with an
 * empty list, and it binds the country MVP interfaces to CountryInteractor and CountryPresenter.
 * Dagger builds those two classes itself and hands them to these methods.
 */
package my.com.selvato.selvato.ui.country

import android.content.Context

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.country.interactor.CountryInteractor
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor
import my.com.selvato.selvato.ui.country.presenter.CountryMVPPresenter
import my.com.selvato.selvato.ui.country.presenter.CountryPresenter
import my.com.selvato.selvato.ui.country.view.CountryAdapter
import my.com.selvato.selvato.ui.country.view.CountryMVPView

@Module
class CountryActivityModule {

    @Provides
    internal fun provideCountryAdapter(context: Context): CountryAdapter {
        // Each injection gets its own adapter with a new empty list.
        return CountryAdapter(ArrayList(), context)
    }

    @Provides
    internal fun provideCountryInteractor(countryInteractor: CountryInteractor): CountryMVPInteractor {
        return countryInteractor
    }

    @Provides
    internal fun provideCountryPresenter(countryPresenter: CountryPresenter<CountryMVPView, CountryMVPInteractor>): CountryMVPPresenter<CountryMVPView, CountryMVPInteractor> {
        return countryPresenter
    }
}
