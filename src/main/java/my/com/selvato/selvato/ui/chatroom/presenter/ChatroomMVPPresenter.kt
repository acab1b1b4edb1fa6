/*
 * Presenter contract for the chatroom screen, typed to a chatroom view and interactor through the
 * generic base MVP presenter.
 */
package my.com.selvato.selvato.ui.chatroom.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMVPView

interface ChatroomMVPPresenter <V: ChatroomMVPView, I: ChatroomMVPInteractor> : MVPPresenter<V, I> {
    /**
     * Receives setup values carried in an Android Bundle.
     */
    fun onSetup(bundle: Bundle)
    fun getConversationMessage()
    fun sendMessage(message: String)
}
