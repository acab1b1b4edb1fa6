/*
 * Adapts an RxJava Function from Throwable to Any onto a static presenter method, holding the
 * presenter and the same twelve shared Ref cells. Whatever that method returns is handed back
 * unchanged as the function's output. Cells are read at call time, so changes made after
 * construction are included.
 */
package my.com.selvato.selvato.ui.transport.presenter

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Maps an error together with the captured references to a result via the presenter.
 */
class TransportResultFunction(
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
) : Function<Throwable, Any> {
    /**
     * The result is typed Any, so the compiler does not check what the presenter method produces
     * against what the stream expects.
     */
    override fun apply(throwable: Throwable): Any {
        // Argument order matches the call in TransportErrorConsumer, with the throwable last. The
        // two must stay aligned with their constructors, since same-typed cells could be swapped
        // silently.
        return TransportPresenter.resumeOnTransportError(presenter, privilegeCardRecId, addressFrom, addressTo2nd, addressTo,
                addressTo2ndLat, addressToLat, addressTo2ndLng, addressToLng, cardNo, cardTokenId, dlbPoint, pointRecId, throwable)
    }
}
