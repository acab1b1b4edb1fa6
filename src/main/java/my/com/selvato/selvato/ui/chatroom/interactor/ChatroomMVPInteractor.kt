/*
 * Contract for the chatroom's data access: three Observables backed by server calls, one
 * Observable of messages read from the local store, and a method that saves one message and
 * returns nothing.
 */
package my.com.selvato.selvato.ui.chatroom.interactor

import io.reactivex.Observable

import java.util.ArrayList

import my.com.selvato.selvato.database.conversationmessage.ConversationMessage
import my.com.selvato.selvato.model.ObjMessage
import my.com.selvato.selvato.network.getmessage.response.GetMessageResponse
import my.com.selvato.selvato.network.getpredefinedmessage.response.GetPredefinedMessageResponse
import my.com.selvato.selvato.network.sendmessage.response.SendMessageResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface ChatroomMVPInteractor : MVPInteractor {

    fun getConversation(orderRecId: String): Observable<GetMessageResponse>

    /**
     * Unlike the other getters, this takes no order id and yields app-side ObjMessage lists rather
     * than a server response type.
     */
    fun getConversationFromDB(): Observable<ArrayList<ObjMessage>>

    fun getPredefinedMessage(): Observable<GetPredefinedMessageResponse>

    fun sendMessage(orderRecId: String, message: String): Observable<SendMessageResponse>

    fun updateMessageToDB(message: ConversationMessage)
}
