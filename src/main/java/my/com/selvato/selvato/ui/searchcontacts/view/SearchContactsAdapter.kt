/*
 * Shows contacts in a RecyclerView, one row per contact with name, full number and a tick on
 * selected entries. setupContactList swaps the whole list and redraws every row, and each bound
 * row sends taps to the listener given through setClickEventListener.
 */
package my.com.selvato.selvato.ui.searchcontacts.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjContact

/**
 *  SearchContactsAdapter
 *
 *      - adapter for the contact list
 */
class SearchContactsAdapter constructor(private var contacts: ArrayList<ObjContact>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through setClickEventListener before any row is bound, because onBindViewHolder
     * dereferences it with !!.
     */
    private var itemClickListener: ContactsClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_contact, parent, false)
        )
    }

    interface ContactsClickListener {
        fun onContactClick(contact: ObjContact, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactViewHolder -> {
                val contact = contacts[position]

                holder.run {
                    txtPhoneName?.text = contact.name
                    // Joins code and number with no separator, so code "60" and number "123" show
                    // as "60123".
                    txtPhoneNumber?.text = contact.contactCountryCode + contact.contactPhoneNo

                    // Rows are recycled, so the tick is set in both branches to clear state left
                    // over from a previous contact.
                    if (contact.isSelected) {
                        imgTick?.visibility = View.VISIBLE
                    } else {
                        imgTick?.visibility = View.GONE
                    }
                    // Rebinding replaces the recycled row's click handler, so the captured contact
                    // and position match the current data.
                    bindClickListener(contact, position, itemClickListener!!)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    fun setClickEventListener(listener: ContactsClickListener) {
        itemClickListener = listener
    }

    fun setupContactList(list: ArrayList<ObjContact>) {
        contacts = ArrayList()
        contacts = list;
        // Rebinds all rows, with no per-item change detection.
        notifyDataSetChanged()
    }

    inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtPhoneName: TextView? =
            itemView.findViewById<View>(R.id.txtPhoneName) as TextView?

        val txtPhoneNumber: TextView? =
            itemView.findViewById<View>(R.id.txtPhoneNumber) as TextView?

        val imgTick: ImageView? =
            itemView.findViewById<View>(R.id.imgTick) as ImageView?

        fun bindClickListener(contact: ObjContact, position: Int, clickListener: ContactsClickListener) {
            itemView.setOnClickListener {
                clickListener.onContactClick(contact, position)
            }
        }
    }
}
