/*
 * Supplies the country list for the country screen. It hands the Context, preference helper and
 * XML API helper to BaseInteractor and reads the countries from CommonUtil. Dagger creates it
 * through the @Inject constructor.
 */
package my.com.selvato.selvato.ui.country.interactor

import android.content.Context

import java.util.ArrayList

import javax.inject.Inject

import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjCountry
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

class CountryInteractor @Inject constructor(
    mContext: Context,
    preferenceHelper: PreferenceHelper,
    serverXMLApiHelper: ServerXMLApiHelper
) : BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper),
    CountryMVPInteractor {

    override val countries: ArrayList<ObjCountry?>
        get() {
            // Every read calls getCountryList again. Generics are erased, so the cast only checks
            // that the result is an ArrayList and throws ClassCastException if it is any other
            // list type.
            return CommonUtil.getCountryList() as java.util.ArrayList<ObjCountry?>
        }

    companion object {
        val TAG: String = CountryInteractor::class.java.simpleName
    }
}
