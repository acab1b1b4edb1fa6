package my.com.selvato.selvato.utils

import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Threading for the presenters' streams: the work runs on the IO scheduler and the results are
 * delivered on the Android main thread, so views may be touched in subscribe.
 */
class SchedulerProvider {

    /**
     * For Observable.compose: subscribeOn IO, observeOn the main thread.
     */
    fun <T> ioToMainObservableScheduler(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For Single.compose: subscribeOn IO, observeOn the main thread.
     */
    fun <T> ioToMainSingleScheduler(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
