/*
 * Adapts an RxJava Consumer of Throwable onto the presenter's static error handler. It holds the
 * presenter and twelve shared Ref cells: eleven object cells and one Int cell. Because it keeps
 * the cells rather than copies, the handler sees whatever they hold when the error arrives.
 */
package my.com.selvato.selvato.ui.transport.presenter

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Forwards an error together with the captured references to the presenter's error handler.
 */
class TransportErrorConsumer(
        val presenter: TransportPresenter<*, *>,
        val privilegeCardRecId: Ref.ObjectRef<Any?>,
        val addressFrom: Ref.ObjectRef<Any?>,
        val addressTo2nd: Ref.ObjectRef<Any?>,
        val addressTo: Ref.ObjectRef<Any?>,
        val addressTo2ndLat: Ref.ObjectRef<Any?>,
        val addressToLat: Ref.ObjectRef<Any?>,
        val addressTo2ndLng: Ref.ObjectRef<Any?>,
        val addressToLng: Ref.ObjectRef<Any?>,
        val cardNo: Ref.ObjectRef<Any?>,
        val cardTokenId: Ref.ObjectRef<Any?>,
        val dlbPoint: Ref.IntRef,
        val pointRecId: Ref.ObjectRef<Any?>
) : Consumer<Throwable> {
    /**
     * RxJava calls this with the stream's error. Nothing is returned, so any reaction to the error
     * happens inside the presenter's handler.
     */
    override fun accept(throwable: Throwable) {
        // Arguments follow the constructor's field order, with the throwable last. Most are the
        // same ObjectRef type, so swapping two would still compile but would pass the wrong cells.
        TransportPresenter.handleTransportError(presenter, privilegeCardRecId, addressFrom, addressTo2nd, addressTo, addressTo2ndLat,
                addressToLat, addressTo2ndLng, addressToLng, cardNo, cardTokenId, dlbPoint, pointRecId, throwable)
    }
}
