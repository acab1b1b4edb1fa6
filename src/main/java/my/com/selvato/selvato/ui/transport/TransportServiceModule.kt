/*
 * Supplies the transport screen's interactor, presenter, fragment manager and favourite-location
 * adapter. The interactor and presenter methods bind interfaces to concrete classes, and Dagger
 * must be able to construct those classes itself.
 */
package my.com.selvato.selvato.ui.transport

import android.content.Context
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.transport.interactor.TransportInteractor
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.presenter.TransportMVPPresenter
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter
import my.com.selvato.selvato.ui.transport.view.FavouriteLocationAdapter
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.ui.transport.view.TransportMVPView

@Module
class TransportServiceModule {

    @Provides
    internal fun provideTransportInteractor(transportInteractor: TransportInteractor) : TransportMVPInteractor = transportInteractor

    @Provides
    internal fun provideTransportPresenter(transportPresenter: TransportPresenter<TransportMVPView, TransportMVPInteractor>)
            : TransportMVPPresenter<TransportMVPView, TransportMVPInteractor> = transportPresenter

    /**
     * TransportActivity itself must be bound in the graph; consumers receive its support fragment
     * manager.
     */
    @Provides
    internal fun provideTransportActivityFragmentManager(activity: TransportActivity) : FragmentManager = activity.supportFragmentManager

    /**
     * Unscoped, so every injection builds a new adapter whose list starts empty. A Context binding
     * must exist in the graph.
     */
    @Provides
    internal fun provideFavLocationsAdapter(context : Context) = FavouriteLocationAdapter(context, ArrayList())
    
}
