/*
 * Shows a chat conversation in a RecyclerView, drawing each message as an outgoing or incoming
 * bubble. getItemViewType picks a type from the sender, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder fills in the text and send time. The adapter keeps the list it
 * was built with, and setupConversation refills that same list and redraws every row.
 */
package my.com.selvato.selvato.ui.chatroom.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjMessage

/**
 * The constructor list is held by reference, so a caller that still holds it sees the changes
 * setupConversation makes.
 */
class ChatroomMessageAdapter(private val mContext: Context, private var conversation: ArrayList<ObjMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: MessageClickListener? = null

    private var OUTGOING_MESSAGE = 0
    private val INCOMING_MESSAGE = 1

    override fun getItemCount(): Int {
        return conversation.size
    }

    // Messages whose sender is "P" are shown as outgoing bubbles
    override fun getItemViewType(position: Int): Int {
        // Any other sender value, including null, falls through to the incoming type.
        return if (conversation[position].sender == "P") {
            OUTGOING_MESSAGE
        } else {
            INCOMING_MESSAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only makes MessageViewHolder instances, so this check only guards the
        // smart cast.
        if (holder is MessageViewHolder) {
            val message = conversation[position]
            with(holder) {
                // Each view is null if the inflated layout has no matching id, and let then leaves
                // that field unset.
                messageText?.let { it.text = message.message }
                messageTime?.let { it.text = message.sendDate }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Type 0 gets the outgoing bubble, and any other type gets the ingoing one.
        if(viewType == OUTGOING_MESSAGE){
            view = LayoutInflater.from(mContext).inflate(R.layout.bubble_layout_outgoing, parent, false)
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.bubble_layout_ingoing, parent, false)
        }
        return MessageViewHolder(view)
    }


    interface MessageClickListener {
        fun onMessageClick(message: ObjMessage)
    }

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are looked up once per holder and reused each time the holder is rebound.
         */
        internal val messageText: TextView? = itemView.findViewById(R.id.message_text)
        internal val messageTime: TextView? = itemView.findViewById(R.id.message_time)

        fun bindClickListener(message: ObjMessage, clickListener: MessageClickListener) {
            itemView.setOnClickListener { clickListener.onMessageClick(message) }
        }
    }

    fun setClickEventListener(listener: ChatroomMessageAdapter.MessageClickListener) {
        this.itemClickListener = listener
    }


    /**
     * After this the held list equals the argument. If the argument is the held list itself, clear
     * empties it first and the conversation ends up empty. notifyDataSetChanged rebinds every row
     * because no finer change is reported.
     */
    fun setupConversation(list: ArrayList<ObjMessage>) {
        conversation.clear()
        conversation.addAll(list)
        notifyDataSetChanged()
    }

}
