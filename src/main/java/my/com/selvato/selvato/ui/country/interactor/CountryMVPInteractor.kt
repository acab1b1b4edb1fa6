/*
 * The interactor contract for the country screen: a list of countries whose entries may be null.
 */
package my.com.selvato.selvato.ui.country.interactor

import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface CountryMVPInteractor : MVPInteractor {
    val countries: ArrayList<ObjCountry?>
}
