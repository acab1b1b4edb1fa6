/*
 * Drives the news screen. onSetupNews shows a loading state and asks the interactor for news for
 * the user's record id and the given state. It then maps the reply into ObjNews items for the
 * view. The request runs through the scheduler provider's io-to-main transformer, and its
 * subscription is held in the CompositeDisposable. Failed requests and non-success statuses are
 * reported to Crashlytics and retried every five seconds with no attempt limit.
 */
package my.com.selvato.selvato.ui.news.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor
import my.com.selvato.selvato.ui.news.view.NewsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class NewsPresenter<V : NewsMVPView, I : NewsMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), NewsMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = NewsPresenter::class.java.simpleName
    }

    override fun onSetupNews(state: String) {
        view?.startLoading()
        // The property is copied to a local so Kotlin can smart-cast it after the null check, and
        // the lambdas below use that same instance.
        val interactor = interactor
        if (interactor != null) {
            if (IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get News", Toast.LENGTH_SHORT)
            }
            // Because the subscription is added to the composite, clearing the composite disposes
            // the request along with any pending retry timer.
            compositeDisposable.add(
                interactor.getNews(interactor.userRecId, state)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNews")
                        // The Crashlytics keys tie the recorded error to the function, passenger
                        // and state that produced it.
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("state", state)
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e(String.format("%s %s", "getNews", throwable))
                        null
                    }
                    .retryWhen { observable ->
                        observable.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
                    }
                    .switchMap { getNewsResponse ->
                        if (getNewsResponse.result?.responseStatus.equals("1")) {
                            // Only a status equal to 1 passes the data set on. Calling equals on a
                            // nullable string means a missing status counts as a failure.
                            Observable.just(getNewsResponse.result?.objDT?.diffgram?.dataSet)
                        } else {
                            // For example, a status of 0 becomes an error here. The retryWhen
                            // below turns it into a new request after five seconds, because
                            // resubscribing re-runs the interactor's network call.
                            Observable.error(Throwable("0"))
                        }
                    }
                    .retryWhen { observable ->
                        observable.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
                    }
                    .subscribe(
                        { data ->
                            if (data != null) {
                                // Loading stops only when a data set arrives. An empty data set
                                // shows the empty-news message and leaves the list as it was.
                                view?.stopLoading()
                                if (data.size != 0) {
                                    view?.hideEmptyNewsMessage()

                                    // Each server row is copied field by field into an ObjNews, so
                                    // three rows give the view a list of three items.
                                    val newsList = ArrayList<ObjNews>()
                                    for (news in data) {
                                        val objNews = ObjNews()
                                        objNews.recId = news.newRecId
                                        objNews.publishDate = news.newPublishDate
                                        objNews.description = news.newsDesc
                                        objNews.title = news.newsTitle
                                        objNews.imageUrl = news.newsUrl
                                        newsList.add(objNews)
                                    }

                                    view?.populateNews(newsList)

                                } else {
                                    view?.showEmptyNewsMessage()
                                }
                            }
                        },
                        { error ->
                            view?.stopLoading()
                            // This error path also ends loading, and it records the error with the
                            // same Crashlytics keys as the path above.
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNews")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", interactor.userRecId)
                            FirebaseCrashlytics.getInstance().setCustomKey("state", state)
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e(String.format("%s %s", "getNews", error)) })
            )
        }
    }
}
