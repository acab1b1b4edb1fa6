/*
 * Talks to the chat server and the local message store for one chatroom. Each of the three network
 * methods fills a request envelope (data inside body inside envelope), then returns a cold
 * Observable that, on every subscription, creates a fresh Retrofit call, enqueues it, and either
 * emits the unwrapped response payload once and completes or emits an error. The database side
 * reads stored conversation rows, copies them into ObjMessage objects, and saves new rows through
 * the injected repository. Nothing is sent over the network until the returned Observable is
 * subscribed.
 */
package my.com.selvato.selvato.ui.chatroom.interactor

import android.content.Context

import io.reactivex.Observable

import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

import my.com.selvato.selvato.database.conversationmessage.ConversationMessage
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjMessage
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.getmessage.request.GetMessageRequestBody
import my.com.selvato.selvato.network.getmessage.request.GetMessageRequestData
import my.com.selvato.selvato.network.getmessage.request.GetMessageRequestEnvelope
import my.com.selvato.selvato.network.getmessage.response.GetMessageResponse
import my.com.selvato.selvato.network.getmessage.response.GetMessageResponseEnvelope
import my.com.selvato.selvato.network.getpredefinedmessage.request.GetPredefinedMessageRequestBody
import my.com.selvato.selvato.network.getpredefinedmessage.request.GetPredefinedMessageRequestData
import my.com.selvato.selvato.network.getpredefinedmessage.request.GetPredefinedMessageRequestEnvelope
import my.com.selvato.selvato.network.getpredefinedmessage.response.GetPredefinedMessageResponse
import my.com.selvato.selvato.network.getpredefinedmessage.response.GetPredefinedMessageResponseEnvelope
import my.com.selvato.selvato.network.sendmessage.request.SendMessageRequestBody
import my.com.selvato.selvato.network.sendmessage.request.SendMessageRequestData
import my.com.selvato.selvato.network.sendmessage.request.SendMessageRequestEnvelope
import my.com.selvato.selvato.network.sendmessage.response.SendMessageResponse
import my.com.selvato.selvato.network.sendmessage.response.SendMessageResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ChatroomInteractor @Inject constructor(mContext: Context,
                                             preferenceHelper: PreferenceHelper,
                                             serverXMLApiHelper: ServerXMLApiHelper,
                                             private val conversationRepoHelper: ConversationMessageRepo)
    : BaseInteractor(mContext = mContext, preferenceHelper = preferenceHelper, serverXMLApiHelper = serverXMLApiHelper), ChatroomMVPInteractor {

    /**
     * Requests the message history of the order identified by orderRecId; the envelope is built
     * once here and reused by every subscription to the returned Observable.
     */
    override fun getConversation(orderRecId: String): Observable<GetMessageResponse> {
        val apiEnvelope = GetMessageRequestEnvelope()
        val body = GetMessageRequestBody()
        val requestData = GetMessageRequestData()
        requestData.authToken = "YOUR_AUTH_TOKEN"
        requestData.orderRecId = orderRecId
        body.getMessageRequestData = requestData
        apiEnvelope.body = body

        // Observable.create defers the network work: performGetMessage and enqueue run only when
        // someone subscribes, and a second subscription sends a second request.
        return Observable.create { subscriber ->

            val call = serverXMLApiHelper.performGetMessage(apiEnvelope)

            // enqueue returns at once and delivers the outcome later through the callback, so this
            // try only covers exceptions thrown while enqueuing, which are logged and passed to
            // onError.
            try {

                call.enqueue(object : Callback<GetMessageResponseEnvelope> {

                    // Network or conversion failures reported by Retrofit end the stream with that
                    // same error.
                    override fun onFailure(call: Call<GetMessageResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getConversation $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetMessageResponseEnvelope>, response: Response<GetMessageResponseEnvelope>) {
                        // A null anywhere in response.body().body.data yields null; Retrofit gives
                        // a null body for non-2xx responses, so for example an HTTP 500 lands in
                        // the else branch and fails with an IOException that names 500.
                        val data = response.body()?.body?.data
                        if (data != null) {
                            // Exactly one item is emitted before completion, so subscribers see a
                            // single-value Observable.
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("getConversation: no data, HTTP ${response.code()}"))
                        }
                    }
                })

            } catch (e: IOException) {
                Timber.tag(TAG).e("getConversation $e")
                subscriber.onError(e)

            } catch (e: Exception) {
                Timber.tag(TAG).e("getConversation $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Maps each list the repository emits to a new ArrayList of ObjMessage; errors from the
     * repository pass through unchanged.
     */
    override fun getConversationFromDB(): Observable<ArrayList<ObjMessage>> {
        return conversationRepoHelper.getConversation().map { conversation -> convertConversationToObjMessage(conversation) }
    }

    /**
     * Fetches the predefined messages for the language in CommonUtil.LANGUAGE; unlike the other
     * two requests, this one carries no order id.
     */
    override fun getPredefinedMessage(): Observable<GetPredefinedMessageResponse> {
        val apiEnvelope = GetPredefinedMessageRequestEnvelope()
        val body = GetPredefinedMessageRequestBody()
        val requestData = GetPredefinedMessageRequestData()
        requestData.authToken = "YOUR_AUTH_TOKEN"
        requestData.language = CommonUtil.LANGUAGE
        body.getPredefinedMessageRequestData = requestData
        apiEnvelope.body = body

        // Same deferred request, single emission and error handling as getConversation, with the
        // predefined-message call and its own log prefix.
        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performGetPredefinedMessage(apiEnvelope)

            try {
                call.enqueue(object : Callback<GetPredefinedMessageResponseEnvelope> {
                    override fun onFailure(call: Call<GetPredefinedMessageResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getPredefinedMessage $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<GetPredefinedMessageResponseEnvelope>, response: Response<GetPredefinedMessageResponseEnvelope>) {
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("getPredefinedMessage: no data, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("getPredefinedMessage $e")
                subscriber.onError(e)

            } catch (e: Exception) {
                Timber.tag(TAG).e("getPredefinedMessage $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Posts message to the order identified by orderRecId; because the Observable is cold,
     * subscribing twice sends the message twice.
     */
    override fun sendMessage(orderRecId: String, message: String): Observable<SendMessageResponse> {
        val apiEnvelope = SendMessageRequestEnvelope()
        val body = SendMessageRequestBody()
        val requestData = SendMessageRequestData()
        requestData.authToken = "YOUR_AUTH_TOKEN"
        requestData.orderRecId = orderRecId
        requestData.message = message
        body.sendMessageRequestData = requestData
        apiEnvelope.body = body

        return Observable.create { subscriber ->
            val call = serverXMLApiHelper.performSendMessage(apiEnvelope)

            try {
                call.enqueue(object : Callback<SendMessageResponseEnvelope> {
                    override fun onFailure(call: Call<SendMessageResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("sendMessage $error")
                        subscriber.onError(error)
                    }

                    override fun onResponse(call: Call<SendMessageResponseEnvelope>, response: Response<SendMessageResponseEnvelope>) {
                        // As in getConversation, a missing body, inner body or data fails with an
                        // IOException naming the HTTP code instead of emitting anything.
                        val data = response.body()?.body?.data
                        if (data != null) {
                            subscriber.onNext(data)
                            subscriber.onComplete()
                        } else {
                            subscriber.onError(IOException("sendMessage: no data, HTTP ${response.code()}"))
                        }
                    }
                })
            } catch (e: IOException) {
                Timber.tag(TAG).e("sendMessage $e")
                subscriber.onError(e)

            } catch (e:Exception) {
                Timber.tag(TAG).e("sendMessage $e")
                subscriber.onError(e)
            }
        }
    }

    /**
     * Passes the row straight to the repository's addNewMessage and returns Unit, so this method
     * offers no result for callers to wait on.
     */
    override fun updateMessageToDB(message: ConversationMessage) { conversationRepoHelper.addNewMessage(message) }

    /**
     * Copies sendDate, messageRecId, message and sender from each row into a new ObjMessage,
     * keeping the input order; an empty list gives an empty ArrayList, and two rows give a
     * two-element list whose first entry mirrors the first row.
     */
    private fun convertConversationToObjMessage(conversation: List<ConversationMessage>): ArrayList<ObjMessage> {
        val listOfMessages = ArrayList<ObjMessage>()
        conversation.mapTo(listOfMessages) {
            ObjMessage().apply {
                sendDate = it.sendDate
                messageRecId = it.messageRecId
                message = it.message
                sender = it.sender
            }
        }
        return listOfMessages
    }

    companion object {
        /**
         * Log tag for every Timber call in this class, taken from the class's simple name.
         */
        val TAG: String = ChatroomInteractor::class.java.simpleName
    }
}
