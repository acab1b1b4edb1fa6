/*
 * Declares what the search-location screen must offer its presenter. Each of the three address
 * fields gets a parallel set of calls to scale, show and hide its panel, reset, init, focus, set,
 * and show or hide its clear button. Further calls control the results list, its loading shimmer
 * and a switch-rider button.
 */
package my.com.selvato.selvato.ui.searchlocation.view

import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.base.view.MVPView

interface SearchLocationMVPView: MVPView {

    fun scalePickUpAddressToFocus()
    fun scalePickUpAddressToHint()
    fun scaleDropOffAddressToFocus()
    fun scaleDropOffAddressToHint()
    fun scale2ndDropOffAddressToFocus()
    fun scale2ndDropOffAddressToHint()

    fun showPickUpAddressPanel()
    fun showDropOffAddressPanel()
    fun show2ndDropOffAddressPanel()

    fun hidePickUpAddressPanel()
    fun hideDropOffAddressPanel()
    fun hide2ndDropOffAddressPanel()

    fun resetPickUpAddress()
    fun resetDropOffAddress()
    fun reset2ndDropOffAddress()

    fun initPickUpAddress(address: String)
    fun initDropOffAddress(address: String)
    fun initDropOff2ndAddress(address: String)

    fun onPickUpAddressFocus()
    fun onDropOffAddressFocus()
    fun on2ndDropOffAddressFocus()

    /**
     * Defaults declared here apply to calls made through this interface, and Kotlin forbids
     * overriding functions from restating them. Both flags default to false.
     */
    fun setPickUpAddress(objLocation: ObjLocation, needFocusDropOff: Boolean = false)
    fun setDropOffAddress(objLocation:ObjLocation, needBack: Boolean = false)
    fun setDropOff2ndAddress(objLocation:ObjLocation, needBack: Boolean = false)

    fun showClearPickUpAddress()
    fun showClearDropOffAddress()
    fun showClear2ndDropOffAddress()

    fun hideClearPickUpAddress()
    fun hideClearDropOffAddress()
    fun hideClear2ndDropOffAddress()

    fun updatePlacesList(results: ArrayList<ObjLocation>)

    fun showLocationRecyclerView()
    fun hideLocationRecyclerView()

    fun showSwitchRiderButton()

    fun showLocationShimmer()
    fun hideLocationShimmer()

    fun clearPlacesList()
}
