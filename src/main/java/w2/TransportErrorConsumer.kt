package w2

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter

/**
 * Forwards an error together with the captured references to the presenter's error handler.
 */
class TransportErrorConsumer(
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
) : Consumer<Throwable> {
    /**
     * Every captured reference is passed through unchanged, in constructor order, with the
     * throwable last, so handleTransportError can read and update the shared values.
     */
    override fun accept(throwable: Throwable) {
        TransportPresenter.handleTransportError(presenter, firstRef, secondRef, thirdRef, fourthRef, fifthRef,
                sixthRef, seventhRef, eighthRef, ninthRef, tenthRef, intRef, eleventhRef, throwable)
    }
}
