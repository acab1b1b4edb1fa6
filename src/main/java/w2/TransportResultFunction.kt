package w2

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter

/**
 * Maps an error together with the captured references to a result via the presenter.
 */
class TransportResultFunction(
        val presenter: TransportPresenter<*, *>,
        val firstRef: Ref.ObjectRef<Any?>,
        val secondRef: Ref.ObjectRef<Any?>,
        val thirdRef: Ref.ObjectRef<Any?>,
        val fourthRef: Ref.ObjectRef<Any?>,
        val fifthRef: Ref.ObjectRef<Any?>,
        val sixthRef: Ref.ObjectRef<Any?>,
        val seventhRef: Ref.ObjectRef<Any?>,
        val eighthRef: Ref.ObjectRef<Any?>,
        val ninthRef: Ref.ObjectRef<Any?>,
        val tenthRef: Ref.ObjectRef<Any?>,
        val intRef: Ref.IntRef,
        val eleventhRef: Ref.ObjectRef<Any?>
) : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any {
        // The returned value becomes the stream's replacement result for the error, so its type
        // must match what downstream expects even though it is declared as Any.
        return TransportPresenter.resumeOnTransportError(presenter, firstRef, secondRef, thirdRef, fourthRef,
                fifthRef, sixthRef, seventhRef, eighthRef, ninthRef, tenthRef, intRef, eleventhRef, throwable)
    }
}
