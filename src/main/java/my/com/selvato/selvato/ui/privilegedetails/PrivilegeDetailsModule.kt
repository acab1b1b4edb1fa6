/*
 * Dagger module that binds the privilege-details interactor and presenter interfaces to their
 * concrete classes. Each provider receives a concrete instance that Dagger builds itself and
 * returns it unchanged as the interface type. Consumers therefore depend only on
 * PrivilegeDetailsMVPInteractor and the generic PrivilegeDetailsMVPPresenter.
 */
package my.com.selvato.selvato.ui.privilegedetails

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsInteractor
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsMVPPresenter
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsPresenter
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsMVPView

@Module
class PrivilegeDetailsModule {

    @Provides
    internal fun providePrivilegeDetailsInteractor(
        privilegeDetailsInteractor: PrivilegeDetailsInteractor
    ): PrivilegeDetailsMVPInteractor = privilegeDetailsInteractor

    /**
     * The type arguments here must match those requested at injection sites exactly, because
     * Dagger keys a binding on the full generic type.
     */
    @Provides
    internal fun providePrivilegeDetailsPresenter(
        privilegeDetailsPresenter: PrivilegeDetailsPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>
    ): PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> = privilegeDetailsPresenter
}
