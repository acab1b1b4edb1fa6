/*
 * Defines what the presenter can do to the partner screen: show or hide the empty panel, loading
 * indicator, category strip and privileges list, and push category and privilege data to display.
 */
package my.com.selvato.selvato.ui.partner.view

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjCategoryPrivilege
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.ui.base.view.MVPView

interface PartnerMVPView : MVPView {

    fun showEmpty()

    fun hideEmpty()

    fun startLoading()

    fun hideLoading()

    fun populateAvailableCategory(categories: ArrayList<ObjCategoryPrivilege>)

    fun populatePrivileges(privileges: ArrayList<ObjPrivileges>)

    fun hideCategoryView()

    fun showCategoryView()

    fun hidePrivilegesList()

    fun showPrivilegesList()
}
