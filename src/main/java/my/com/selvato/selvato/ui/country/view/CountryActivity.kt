/*
 * Hosts the country picker. The injected presenter fills the injected adapter, and a row click
 * returns that country to the caller and closes the screen. The presenter is attached in onCreate
 * and detached in onDestroy, and the single load request falls between the two.
 */
package my.com.selvato.selvato.ui.country.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor
import my.com.selvato.selvato.ui.country.presenter.CountryMVPPresenter

/**
 * Country / dial-code list, started for a result. The chosen country goes back as the Parcelable
 * extra "selectedCountry" with RESULT_OK; Back returns RESULT_CANCELED.
 */
class CountryActivity : BaseActivity(), CountryMVPView, CountryAdapter.CountryClickListener {

    companion object {
        val TAG: String = CountryActivity::class.java.simpleName
        /**
         * Callers read the chosen ObjCountry from the result Intent under this key.
         */
        const val EXTRA_SELECTED_COUNTRY = "selectedCountry"
    }

    @Inject
    internal lateinit var presenter: CountryMVPPresenter<CountryMVPView, CountryMVPInteractor>

    @Inject
    internal lateinit var countryAdapter: CountryAdapter

    @Inject
    internal lateinit var countryLayoutManager: Provider<LinearLayoutManager>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)

        setupToolbar(getString(R.string.select_country))

        // The listener is set before the adapter is attached and before the load is requested.
        countryAdapter.setClickEventListener(this)
        val rvCountry = findViewById<RecyclerView>(R.id.rvCountry)
        rvCountry.layoutManager = countryLayoutManager.get()
        rvCountry.adapter = countryAdapter

        // onAttach must come before onViewPrepared so the presenter has a view to deliver the
        // countries to.
        presenter.onAttach(this)
        presenter.onViewPrepared()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    override fun displayCountryList(countries: List<ObjCountry>) {
        countryAdapter.addCountriesToList(countries)
    }

    /**
     * Only a row click sets RESULT_OK, and the country goes into an otherwise empty Intent.
     */
    override fun onCountryClick(country: ObjCountry) {
        val intent = Intent()
        intent.putExtra(EXTRA_SELECTED_COUNTRY, country)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
