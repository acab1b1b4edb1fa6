/*
 * Declares what a chatroom presenter may call on its screen: whole-list replacements for the
 * messages and the predefined replies, and switches for the loading and refresh indicators.
 */
package my.com.selvato.selvato.ui.chatroom.view

import my.com.selvato.selvato.model.ObjMessage
import my.com.selvato.selvato.model.ObjPredefinedMessage
import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * What the chatroom presenter drives: the conversation list, the quick-reply list and the loading
 * and refresh indicators.
 */
interface ChatroomMVPView : MVPView {

    /**
     * Ends the pull-to-refresh and the first-load indicator once a server answer has been shown.
     */
    fun cancelRefresh()

    /**
     * Shows the loading indicator while no stored conversation exists.
     */
    fun startLoading()

    /**
     * Replaces the whole conversation; the list is in server order, oldest first.
     */
    fun updateConversation(conversation: ArrayList<ObjMessage>)

    /**
     * Receives the full list of predefined messages to offer as quick replies.
     */
    fun updatePredefinedMessage(predefinedMessages: ArrayList<ObjPredefinedMessage>)
}
