/*
 * Dagger module for the chatroom screen that binds the chatroom interactor and presenter
 * interfaces to their concrete classes and builds the two list adapters from a Context supplied
 * elsewhere in the graph.
 */
package my.com.selvato.selvato.ui.chatroom

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.ArrayList

import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomInteractor
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomMVPPresenter
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomPresenter
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMVPView
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMessageAdapter
import my.com.selvato.selvato.ui.chatroom.view.PredefinedMessageAdapter

@Module
class ChatroomModule {

    @Provides
    internal fun provideChatroomInteractor(chatroomInteractor: ChatroomInteractor): ChatroomMVPInteractor = chatroomInteractor

    /**
     * Unscoped, so each injection gets a new adapter starting with an empty list.
     */
    @Provides
    internal fun provideChatroomMessageAdapter(context: Context) = ChatroomMessageAdapter(context, ArrayList())

    /**
     * Dagger builds the presenter through its injected constructor and hands it out under the
     * interface type.
     */
    @Provides
    internal fun provideChatroomPresenter(chatroomPresenter: ChatroomPresenter<ChatroomMVPView, ChatroomMVPInteractor>)
            : ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor> = chatroomPresenter

    @Provides
    internal fun providePredefinedMessageAdapter(context: Context) = PredefinedMessageAdapter(context, ArrayList())
}
