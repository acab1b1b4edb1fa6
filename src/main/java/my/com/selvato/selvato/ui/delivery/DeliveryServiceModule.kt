/*
 * Supplies the delivery activity's own bindings: the support FragmentManager of the injected
 * DeliveryActivity, plus mappings from the MVP interfaces to their concrete classes. Callers ask
 * for DeliveryMVPInteractor or DeliveryMVPPresenter, and Dagger builds DeliveryInteractor or
 * DeliveryPresenter to satisfy them.
 */
package my.com.selvato.selvato.ui.delivery

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryInteractor
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryMVPPresenter
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryPresenter
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView

@Module
class DeliveryServiceModule {

    @Provides
    internal fun provideDeliveryActivityFragmentManager(activity: DeliveryActivity): FragmentManager {
        // The FragmentManager is the one belonging to the specific activity instance passed in, so
        // it must not be held past that activity's lifetime.
        return activity.supportFragmentManager
    }

    @Provides
    internal fun provideDeliveryInteractor(deliveryInteractor: DeliveryInteractor): DeliveryMVPInteractor =
        deliveryInteractor

    /**
     * Injection sites must request exactly DeliveryMVPPresenter<DeliveryMVPView,
     * DeliveryMVPInteractor>, because Dagger matches generic type arguments exactly.
     */
    @Provides
    internal fun provideDeliveryPresenter(deliveryPresenter: DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor>): DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor> =
        deliveryPresenter

}
