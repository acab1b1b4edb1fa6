/*
 * Contract for conversation storage that exposes each operation to callers as an RxJava
 * Observable.
 */
package my.com.selvato.selvato.database.conversationmessage

import io.reactivex.Observable

interface ConversationMessageRepo {

    fun addNewMessage(message: ConversationMessage): Observable<Boolean>
    fun getConversation(): Observable<List<ConversationMessage>>
    fun deleteConversation(): Observable<Boolean>

}
