/*
 * Binds the en-route interactor and presenter interfaces to their concrete classes. Dagger builds
 * those classes and passes them in, and each method simply returns that instance as the interface
 * type.
 */
package my.com.selvato.selvato.ui.enroute

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteInteractor
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor
import my.com.selvato.selvato.ui.enroute.presenter.EnRouteMVPPresenter
import my.com.selvato.selvato.ui.enroute.presenter.EnRoutePresenter
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView

@Module
class EnRouteModule {

    @Provides
    internal fun provideEnRouteInteractor(enRouteInteractor: EnRouteInteractor): EnRouteMVPInteractor {
        return enRouteInteractor
    }

    @Provides
    internal fun provideEnRoutePresenter(enRoutePresenter: EnRoutePresenter<EnRouteMVPView, EnRouteMVPInteractor>)
            : EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor> {
        return enRoutePresenter
    }
}
