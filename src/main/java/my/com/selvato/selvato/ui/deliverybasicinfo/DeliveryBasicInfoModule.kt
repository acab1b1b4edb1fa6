/*
 * Dagger module for the delivery basic-info screen: it binds the concrete interactor and presenter
 * to their MVP interfaces so that injection sites ask for the interfaces, and it builds the item
 * adapter. Each provider takes its argument from the graph, so the component using this module
 * must be able to supply DeliveryBasicInfoInteractor, the typed presenter and a Context.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoInteractor
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoMVPPresenter
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoPresenter
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryItemAdapter

@Module
class DeliveryBasicInfoModule {
    @Provides
    internal fun provideDeliveryBasicInfoInteractor(deliveryBasicInfoInteractor: DeliveryBasicInfoInteractor): DeliveryBasicInfoMVPInteractor = deliveryBasicInfoInteractor

    @Provides
    internal fun provideDeliveryBasicInfoPresenter(deliveryBasicInfoPresenter: DeliveryBasicInfoPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>): DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor> = deliveryBasicInfoPresenter

    /**
     * The adapter starts with an empty list.
     */
    @Provides
    internal fun provideDeliveryItemAdapter(context: Context) : DeliveryItemAdapter
            = DeliveryItemAdapter(context, ArrayList())
}
