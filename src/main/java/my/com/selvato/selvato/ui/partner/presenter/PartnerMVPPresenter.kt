/*
 * Presenter contract for the partner screen, adding one setup entry point on top of MVPPresenter.
 */
package my.com.selvato.selvato.ui.partner.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor
import my.com.selvato.selvato.ui.partner.view.PartnerMVPView

interface PartnerMVPPresenter<V: PartnerMVPView, I: PartnerMVPInteractor>: MVPPresenter<V, I> {

    fun setup()

}
