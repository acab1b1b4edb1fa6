/*
 * Presenter contract for the privileges screen; it only bounds the view and interactor types and
 * adds no methods.
 */
package my.com.selvato.selvato.ui.privileges.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView

interface PrivilegesMVPPresenter<V : PrivilegesMVPView, I : PrivilegesMVPInteractor> : MVPPresenter<V, I>
