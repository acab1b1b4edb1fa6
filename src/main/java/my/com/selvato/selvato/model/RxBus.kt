/*
 * Routes events app-wide through one PublishSubject; listen filters them by class.
 */
package my.com.selvato.selvato.model

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {

    private val publisher = PublishSubject.create<Any>()

    /**
     * Late subscribers miss earlier events, since PublishSubject does not replay.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)

    fun publish(event: Any) {
        publisher.onNext(event)
    }
}
