package my.com.selvato.selvato.ui.country.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor
import my.com.selvato.selvato.ui.country.view.CountryMVPView

/**
 * Contract for the country / dial-code list.
 */
interface CountryMVPPresenter<V : CountryMVPView, I : CountryMVPInteractor> : MVPPresenter<V, I> {

    /**
     * Loads the countries and hands them to the view.
     */
    fun onViewPrepared()
}
