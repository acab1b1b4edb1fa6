/*
 * Dagger module for the waiting-driver screen that binds its interactor and presenter interfaces
 * to concrete classes, which Dagger must be able to build itself.
 */
package my.com.selvato.selvato.ui.waitingdriver

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverInteractor
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverMVPPresenter
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverPresenter
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverMVPView

@Module
class WaitingDriverModule {

    @Provides
    internal fun provideWaitingDriverInteractor(waitingDriverInteractor: WaitingDriverInteractor): WaitingDriverMVPInteractor {
        return waitingDriverInteractor
    }

    /**
     * The presenter is bound with its type arguments fixed to the view and interactor interfaces,
     * so injection sites must request exactly that parameterized type.
     */
    @Provides
    internal fun provideWaitingDriverPresenter(waitingDriverPresenter: WaitingDriverPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>): WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> {
        return waitingDriverPresenter
    }

}
