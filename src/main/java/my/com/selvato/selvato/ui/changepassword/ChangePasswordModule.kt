/*
 * Binds the change-password interactor and presenter implementations to their MVP interfaces so
 * Dagger can inject the interfaces, while each implementation is built through its own injectable
 * constructor.
 */
package my.com.selvato.selvato.ui.changepassword

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordInteractor
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordMVPPresenter
import my.com.selvato.selvato.ui.changepassword.presenter.ChangePasswordPresenter
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView

@Module
class ChangePasswordModule {

    @Provides
    internal fun provideChangePasswordInteractor(changePasswordInteractor: ChangePasswordInteractor): ChangePasswordMVPInteractor = changePasswordInteractor

    /**
     * The binding uses the ChangePasswordMVPView and ChangePasswordMVPInteractor type arguments,
     * so an injection site must ask for exactly that parameterised presenter type.
     */
    @Provides
    internal fun provideChangePasswordPresenter(changePasswordPresenter: ChangePasswordPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor>):
            ChangePasswordMVPPresenter<ChangePasswordMVPView, ChangePasswordMVPInteractor> = changePasswordPresenter
}
