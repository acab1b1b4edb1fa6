/*
 * Single callback the country presenter uses to hand over the loaded countries.
 */
package my.com.selvato.selvato.ui.country.view

import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.view.MVPView

interface CountryMVPView : MVPView {

    fun displayCountryList(countries: List<ObjCountry>)
}
