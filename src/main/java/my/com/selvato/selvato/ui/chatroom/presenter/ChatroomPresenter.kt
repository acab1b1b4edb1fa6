/*
 * Runs a chat screen tied to one order: it fetches the canned replies and the stored conversation
 * when a view attaches, downloads the live conversation on request, and sends new messages.
 * onSetup must run before getConversationMessage or sendMessage, because both read the order id it
 * stores in currentOrderId; until then they send an empty string. Server replies are mapped into
 * ObjMessage lists, pushed to the view, and written to the local database one row per message,
 * keyed by their position in the list. Each network chain retries after a five-second timer, and
 * each is added to compositeDisposable so BasePresenter can hold and dispose it.
 */
package my.com.selvato.selvato.ui.chatroom.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.database.conversationmessage.ConversationMessage
import my.com.selvato.selvato.model.ObjMessage
import my.com.selvato.selvato.model.ObjPredefinedMessage
import my.com.selvato.selvato.network.getmessage.response.GetMessageObjDT
import my.com.selvato.selvato.network.getpredefinedmessage.response.GetPredefinedMessageObjDT
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

/**
 * Generic over the view and interactor types so that injection can supply the concrete pair; every
 * network and database call goes through the interactor, and every UI change goes through the
 * view.
 */
class ChatroomPresenter<V : ChatroomMVPView, I : ChatroomMVPInteractor> @Inject constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
        ChatroomMVPPresenter<V, I> {

    /**
     * Set only by onSetup and read by the fetch, send and database-write paths and by the crash
     * report keys, so a call made before onSetup works with the empty default.
     */
    private var currentOrderId: String = ""

    /**
     * Arguments are passed by position, so they must stay in the order of the ConversationMessage
     * constructor: record id, order id, text, sender, send date, then list index.
     */
    private fun convertToConversationMessage(message: ObjMessage, orderRecId: String, position: Int): ConversationMessage {
        return ConversationMessage(
                message.messageRecId,
                orderRecId,
                message.message,
                message.sender,
                message.sendDate,
                position
        )
    }

    /**
     * Copies each server row's sender, text, record id and date into a fresh ObjMessage, so the
     * view and database never hold the network DTO objects.
     */
    private fun manageConversation(messages: GetMessageObjDT) {
        val messagesList: ArrayList<ObjMessage> = arrayListOf()

        // When the response has no diffgram or no dataSet, the view is not updated and the list
        // stays empty, so the database loop below writes nothing.
        messages.diffgram?.dataSet?.let { dataSet ->
            dataSet.forEach {
                val message = ObjMessage()
                message.sender = it.sender
                message.message = it.message
                message.messageRecId = it.messageRecId
                message.sendDate = it.sendDate
                messagesList.add(message)
            }

            // The view receives the whole list in server order before any database write starts,
            // so the screen does not wait on persistence.
            view?.updateConversation(messagesList)
        }

        // Each message gets its own background write; for example three messages are stored with
        // positions 0, 1 and 2, which records their order within currentOrderId.
        interactor?.let { _interactor ->
            for (i in 0 until messagesList.size) {
                Observable
                        .fromCallable {
                            // Runs on the computation scheduler; a failed write is logged and
                            // reported without stopping the other writes, because each message has
                            // a separate subscription.
                            _interactor.updateMessageToDB(convertToConversationMessage(messagesList[i], currentOrderId, i))
                        }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG updateMessageToDB")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("updateMessageToDB $e")
                        }
                        .subscribe(
                                {

                                }, { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG updateMessageToDB")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("updateMessageToDB $e")
                        })
            }
        }
    }

    /**
     * Maps each DTO's message and messageId into an ObjPredefinedMessage; an empty input list
     * still calls the view, with an empty list.
     */
    private fun managePredefinedMessage(predefinedMessage: ArrayList<GetPredefinedMessageObjDT>) {
        val predefinedMessageList: ArrayList<ObjPredefinedMessage> = arrayListOf()

        predefinedMessage.forEach {
            val message = ObjPredefinedMessage()
            message.predefinedMessage = it.message
            message.predefinedMessageId = it.messageId
            predefinedMessageList.add(message)
        }

        view?.updatePredefinedMessage(predefinedMessageList)
    }

    /**
     * Downloads the conversation for currentOrderId, on io with results delivered on the main
     * thread through schedulerProvider.
     */
    override fun getConversationMessage() {
        interactor?.let { _interactor ->
            if (IS_DEBUG)
                view?.showToastMessage("$TAG - Perform Get Conversation", 0)

            // Errors that reach retryWhen cause a resubscription after five seconds, with no limit
            // on attempts, so the fetch keeps repeating until the server answers.
            compositeDisposable.add(
                    _interactor.getConversation(currentOrderId)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getConversation")
                                // The interactor's userRecId is stored under the passengerRecId
                                // key, and the keys are set before recordException so that the
                                // report carries them.
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", _interactor.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("getConversation $e")
                                null
                            }
                            .retryWhen {
                                it.flatMap {
                                    Observable.timer(5, TimeUnit.SECONDS)
                                }
                            }
                            .subscribe(
                                    {
                                        // Only a response whose result and objDT are both present
                                        // updates the screen; otherwise the view is left as it is
                                        // and the refresh indicator is not cancelled.
                                        it?.apply {
                                            this.result?.let { result ->
                                                result.objDT?.apply {
                                                    manageConversation(this)
                                                    // The refresh indicator is cancelled only after the
                                                    // conversation has been mapped and shown.
                                                    view?.cancelRefresh()
                                                }
                                            }
                                        }
                                    }, { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getConversation")
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", _interactor.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("getConversation $e")
                            })
            )
        }
    }

    /**
     * Starts two independent loads right after the base attach: the predefined replies from the
     * network, and the cached conversation from the database; their results can arrive in either
     * order.
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)

        interactor?.let { _interactor ->
            if (IS_DEBUG)
                this.view?.showToastMessage("$TAG - Perform Predefined Message", 0)

            // Uses the same five-second retry as the conversation fetch, so the list of canned
            // replies is fetched again until a result arrives.
            compositeDisposable.add(
                    _interactor.getPredefinedMessage()
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPredefinedMessage")
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("getPredefinedMessage $e")
                                null
                            }
                            .retryWhen {
                                it.flatMap {
                                    Observable.timer(5, TimeUnit.SECONDS)
                                }
                            }
                            .subscribe(
                                    {
                                        it.result?.let { result ->
                                            result.objDT?.apply {
                                                managePredefinedMessage(this)
                                            }
                                        }
                                    }, { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPredefinedMessage")
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("getPredefinedMessage $e")
                            })
            )
        }

        // Reads the locally stored conversation so that earlier messages show before any network
        // fetch.
        interactor?.let { _interactor ->
            compositeDisposable.add(
                    _interactor.getConversationFromDB()
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .onErrorReturn { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getConversationFromDB")
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("getConversationFromDB $e")
                                // A database failure is turned into an empty list, so it takes the
                                // same path as an empty cache and starts the loading state instead
                                // of ending the stream.
                                return@onErrorReturn arrayListOf()
                            }
                            .subscribe(
                                    {
                                        val chatRetrieved = it.size

                                        // For example four cached rows go straight to
                                        // updateConversation, while zero rows call startLoading.
                                        if (chatRetrieved > 0)
                                            this.view?.updateConversation(it)
                                        else {
                                            this.view?.startLoading()
                                        }

                                    }, { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getConversationFromDB")
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("getConversationFromDB $e")
                            }
                            )
            )
        }
    }

    /**
     * Reads the order id and driver name from the bundle; a missing key gives an empty string
     * instead of null.
     */
    override fun onSetup(bundle: Bundle) {
        val currentOrderId = bundle.getString("ARG_ORDER_ID", "")
        // The local val has the same name as the field, so the this qualifier is what stores it on
        // the presenter.
        this.currentOrderId = currentOrderId

        // The driver name goes to the toolbar even when it is empty.
        val orderDriverName = bundle.getString("ARG_ORDER_DRIVER_NAME", "")
        view?.setupToolbar(orderDriverName)
    }

    /**
     * Posts the text for currentOrderId and, on a successful status, fetches the conversation
     * again so that the new message appears along with any replies.
     */
    override fun sendMessage(message: String) {
        interactor?.let { _interactor ->
            if (IS_DEBUG)
                view?.showToastMessage("$TAG - Perform Send Message", 0)

            compositeDisposable.add(
                    _interactor.sendMessage(currentOrderId, message)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .switchMap {
                                // A responseStatus of exactly "1" counts as success; any other
                                // value, or a missing result, becomes an error that the outer
                                // retryWhen catches.
                                if (it.result?.responseStatus == "1") {
                                    _interactor.getConversation(currentOrderId)
                                            .subscribeOn(Schedulers.io())
                                            .onErrorReturn { e ->
                                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getConversation")
                                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", _interactor.userRecId)
                                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                                FirebaseCrashlytics.getInstance().recordException(e)
                                                Timber.tag(TAG).e("getConversation $e")
                                                null
                                            }
                                            .retryWhen {
                                                it.flatMap {
                                                    Observable.timer(5, TimeUnit.SECONDS)
                                                }
                                            }
                                } else
                                    Observable.error(Throwable("0"))
                            }
                            .retryWhen {
                                // The outer retry resubscribes the whole chain from the send call,
                                // so after a non-success status or a failed refetch the send
                                // request is issued again five seconds later.
                                it.flatMap {
                                    Observable.timer(5, TimeUnit.SECONDS)
                                }
                            }
                            .onErrorReturn { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendMessage")
                                // The message text is also set as a key here, so the crash report
                                // shows what was being sent.
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", _interactor.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                FirebaseCrashlytics.getInstance().setCustomKey("message", message)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("sendMessage $e")
                                null
                            }
                            // The refreshed conversation arrives on the HTTP thread; the view is updated on the main thread.
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // A successful refetch goes through manageConversation, which both
                                // updates the view and rewrites the stored rows by position; the
                                // refresh indicator is not touched on this path.
                                it?.apply {
                                    this.result?.let { result ->
                                        result.objDT?.apply {
                                            manageConversation(this)
                                        }
                                    }
                                }
                            }, { e ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendMessage")
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", _interactor.userRecId)
                                FirebaseCrashlytics.getInstance().setCustomKey("orderRecId", currentOrderId)
                                FirebaseCrashlytics.getInstance().setCustomKey("message", message)
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Timber.tag(TAG).e("sendMessage $e")
                            })
            )
        }
    }

    companion object {
        /**
         * The simple class name serves as both the Timber tag and the prefix of every Crashlytics
         * FUNCTION key, which links log lines to crash reports.
         */
        internal val TAG: String = ChatroomPresenter::class.java.simpleName
    }
}
