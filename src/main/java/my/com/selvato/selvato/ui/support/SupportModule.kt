/*
 * Dagger module that binds the support screen's concrete interactor and presenter to the interface
 * types that other classes inject, so consumers depend only on the interfaces.
 */
package my.com.selvato.selvato.ui.support

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.support.interactor.SupportInteractor
import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor
import my.com.selvato.selvato.ui.support.presenter.SupportMVPPresenter
import my.com.selvato.selvato.ui.support.presenter.SupportPresenter
import my.com.selvato.selvato.ui.support.view.SupportMVPView

@Module
class SupportModule {

    @Provides
    internal fun provideSupportInteractor(supportInteractor: SupportInteractor): SupportMVPInteractor = supportInteractor

    /**
     * The presenter is bound already parameterised with the support view and interactor
     * interfaces, matching the type that SupportFragment injects.
     */
    @Provides
    internal fun provideSupportPresenter(supportPresenter: SupportPresenter<SupportMVPView, SupportMVPInteractor>): SupportMVPPresenter<SupportMVPView, SupportMVPInteractor> = supportPresenter
}
