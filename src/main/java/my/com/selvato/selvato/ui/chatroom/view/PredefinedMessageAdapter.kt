/*
 * Lists predefined message suggestions in a RecyclerView with one row layout and reports a tapped
 * suggestion to a listener. Each bind sets the row text and attaches a click handler that passes
 * that row's message to the listener stored by setClickEventListener. Because of this,
 * setClickEventListener must be called before any row is bound. setupPredefinedMessageList
 * replaces the held list's contents and redraws every row.
 */
package my.com.selvato.selvato.ui.chatroom.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPredefinedMessage

class PredefinedMessageAdapter(private val mContext: Context, private var predefinedMessages: ArrayList<ObjPredefinedMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: PredefinedMessageClickListener? = null

    override fun getItemCount(): Int {
        return predefinedMessages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PredefinedMessageViewHolder) {
            val predefinedMessage = predefinedMessages[position]
            with(holder) {
                txtSuggestion?.let { it.text = predefinedMessage.predefinedMessage }
                // The handler is reattached on every bind because a recycled holder still carries
                // the previous row's handler. The !! throws if no listener has been set yet.
                bindClickListener(predefinedMessage, itemClickListener!!)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.viewholder_predefinedmessage, parent, false)
        return PredefinedMessageViewHolder(view)
    }


    interface PredefinedMessageClickListener {
        fun onMessageClick(predefinedMessage: ObjPredefinedMessage)
    }

    inner class PredefinedMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is null if the row layout has no txtSuggestion id.
         */
        val txtSuggestion: TextView? = itemView.findViewById(R.id.txtSuggestion)

        fun bindClickListener(predefinedMessage: ObjPredefinedMessage, clickListener: PredefinedMessageClickListener) {
            // The lambda captures this message object, so a tap reports the message that was last
            // bound to the row.
            itemView.setOnClickListener { clickListener.onMessageClick(predefinedMessage) }
        }
    }

    fun setClickEventListener(listener: PredefinedMessageAdapter.PredefinedMessageClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Clearing first means the list ends equal to the argument. Passing the held list itself
     * leaves it empty.
     */
    fun setupPredefinedMessageList(list: ArrayList<ObjPredefinedMessage>) {
        predefinedMessages.clear()
        predefinedMessages.addAll(list)
        notifyDataSetChanged()
    }

}
