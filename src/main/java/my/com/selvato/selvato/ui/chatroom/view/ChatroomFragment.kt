/*
 * Wires two RecyclerViews, the quick replies and the conversation, to injected adapters and layout
 * managers, and forwards sends and refreshes to the presenter. setUp sets the listeners first,
 * then the adapters, then attaches the presenter, gives it the arguments and asks for the
 * conversation. The presenter answers through startLoading, updateConversation,
 * updatePredefinedMessage and cancelRefresh. It is detached in onDestroyView, so it lives with the
 * view rather than the fragment.
 */
package my.com.selvato.selvato.ui.chatroom.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjMessage
import my.com.selvato.selvato.model.ObjPredefinedMessage
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomMVPPresenter

/**
 * Chat with the driver of the ongoing order, hosted by the en-route screen. The conversation is
 * loaded on open and on pull-to-refresh; a quick reply or the typed text is sent at once.
 */
class ChatroomFragment : BaseFragment(), ChatroomMVPView,
        PredefinedMessageAdapter.PredefinedMessageClickListener {

    companion object {
        internal val TAG: String = ChatroomFragment::class.java.simpleName

        /**
         * The order id and driver name travel under the keys the presenter reads in onSetup.
         */
        fun newInstance(orderId: String, driverName: String): ChatroomFragment {
            return ChatroomFragment().apply {
                arguments = Bundle().apply {
                    // These key names must match what the presenter reads; a missing argument
                    // reaches it only as an absent key.
                    putString("ARG_ORDER_ID", orderId)
                    putString("ARG_ORDER_DRIVER_NAME", driverName)
                }
            }
        }
    }

    @Inject
    internal lateinit var presenter: ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor>

    @Inject
    internal lateinit var predefinedMessageAdapter: PredefinedMessageAdapter

    /**
     * Injected as a Provider and read with get() in setUp, since a LinearLayoutManager can serve
     * only one RecyclerView at a time.
     */
    @field:[Inject Named("LINEARLAYOUT_HORIZONTAL")]
    internal lateinit var predefinedMessageLayoutManager: Provider<LinearLayoutManager>

    @Inject
    internal lateinit var chatroomMessageAdapter: ChatroomMessageAdapter

    @field:[Inject Named("LINEARLAYOUT_VERTICAL_REVERSE")]
    internal lateinit var chatroomMessageLayoutManager: Provider<LinearLayoutManager>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chatroom, container, false)
    }

    /**
     * The quick-reply listener is set before the lists get adapters, since binding a row needs it.
     */
    override fun setUp() {
        predefinedMessageAdapter.setClickEventListener(this)

        view?.findViewById<RecyclerView>(R.id.rvPredefinedMessage)?.apply {
            layoutManager = predefinedMessageLayoutManager.get()
            adapter = predefinedMessageAdapter
        }
        view?.findViewById<RecyclerView>(R.id.rvConversation)?.apply {
            layoutManager = chatroomMessageLayoutManager.get()
            adapter = chatroomMessageAdapter
        }

        // Pull-to-refresh reloads the whole conversation. updateConversation does not stop the
        // swipe spinner; only cancelRefresh does.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshConversation)?.setOnRefreshListener {
            presenter.getConversationMessage()
        }

        view?.findViewById<Button>(R.id.btnSendMessage)?.setOnClickListener {
            // The field is found again on each click. It is cleared only when a non-blank message
            // was sent, so whitespace-only text stays in the box.
            val txtMessage = view?.findViewById<EditText>(R.id.txtChatMessage)
            val message = txtMessage?.text?.toString()?.trim() ?: ""
            if (message.isNotEmpty()) {
                presenter.sendMessage(message)
                txtMessage?.setText("")
            }
        }

        // Attached after the views are wired, so the presenter's first callbacks reach a ready
        // screen.
        presenter.onAttach(this)
        // Missing arguments become an empty Bundle, so onSetup never receives null.
        presenter.onSetup(arguments ?: Bundle())
        presenter.getConversationMessage()
    }

    override fun onDestroyView() {
        // Detached with the view to match the attach in setUp; a recreated view runs setUp and
        // attaches again.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onMessageClick(predefinedMessage: ObjPredefinedMessage) {
        // A quick reply is sent as it is, with no trimming or empty check, unlike typed text.
        presenter.sendMessage(predefinedMessage.predefinedMessage)
    }

    override fun cancelRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshConversation)?.isRefreshing = false
        // Hides both loaders, the swipe spinner and the progress bar, whichever started the load.
        view?.findViewById<ProgressBar>(R.id.pbConversation)?.visibility = View.GONE
    }

    override fun startLoading() {
        view?.findViewById<ProgressBar>(R.id.pbConversation)?.visibility = View.VISIBLE
    }

    /**
     * The newest message is kept in sight after every update.
     */
    override fun updateConversation(conversation: ArrayList<ObjMessage>) {
        view?.findViewById<ProgressBar>(R.id.pbConversation)?.visibility = View.GONE
        chatroomMessageAdapter.setupConversation(conversation)
        // An empty conversation has no last position, so scrolling is skipped; with 5 messages it
        // scrolls to position 4.
        if (chatroomMessageAdapter.itemCount > 0) {
            view?.findViewById<RecyclerView>(R.id.rvConversation)?.scrollToPosition(chatroomMessageAdapter.itemCount - 1)
        }
    }

    override fun updatePredefinedMessage(predefinedMessages: ArrayList<ObjPredefinedMessage>) {
        predefinedMessageAdapter.setupPredefinedMessageList(predefinedMessages)
    }
}
