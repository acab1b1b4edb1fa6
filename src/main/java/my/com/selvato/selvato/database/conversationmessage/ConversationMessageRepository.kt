/*
 * Implements ConversationMessageRepo over the Room DAO. getConversation waits until subscription
 * to run its query, while add and delete run as soon as they are called.
 */
package my.com.selvato.selvato.database.conversationmessage

import io.reactivex.Observable
import javax.inject.Inject

class ConversationMessageRepository
@Inject constructor(
        private val conversationMessageDao: ConversationMessageDao
): ConversationMessageRepo {

    override fun getConversation(): Observable<List<ConversationMessage>> {
        return Observable.fromCallable {
            conversationMessageDao.getConversation()
        }
    }

    override fun addNewMessage(message: ConversationMessage): Observable<Boolean> {
        // The insert runs synchronously on the caller's thread before anything subscribes, and the
        // Observable then just emits true.
        conversationMessageDao.addNewMessage(message)
        return Observable.just(true)
    }

    override fun deleteConversation():Observable<Boolean> {
        conversationMessageDao.deleteConversation()
        return Observable.just(true)
    }

}
