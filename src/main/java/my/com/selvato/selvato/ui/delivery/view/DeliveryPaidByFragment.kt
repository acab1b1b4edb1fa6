/*
 * Lets the user choose who pays for a delivery: tapping the sender row or the recipient row moves
 * a tick mark to that row and reports "S" or "R" to the hosting Activity through
 * DeliveryPaidByListener. The host is captured in onAttach, which runs before the views exist, so
 * the click handlers wired in onViewCreated can rely on the listener. The starting choice arrives
 * through the arguments Bundle built by newInstance.
 */
package my.com.selvato.selvato.ui.delivery.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import kotlinx.android.synthetic.main.fragment_delivery_paid_by.*

import my.com.selvato.selvato.R

/**
 * A simple [Fragment] subclass.
 */
class DeliveryPaidByFragment : Fragment() {
    private lateinit var mListener: DeliveryPaidByListener

    private fun loadClickEvents() {
        rl_sender.setOnClickListener {
            // check tick
            tick_sender.visibility = View.VISIBLE
            tick_recipient.visibility = View.GONE

            mListener.onSelectPaidBy("S")
        }

        rl_recipient.setOnClickListener {
            // check tick
            tick_sender.visibility = View.GONE
            tick_recipient.visibility = View.VISIBLE

            mListener.onSelectPaidBy("R")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // Fails at attach time if the host does not implement the listener, and rethrows with
            // a message naming the host rather than failing later on the first tap.
            mListener = context as DeliveryPaidByListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DeliveryPaidByListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_delivery_paid_by, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadClickEvents()

        // data
        val paidBy = arguments?.getString(ARG_PAID_BY, "S")
        // A missing key falls back to "S", but with no arguments Bundle at all paidBy is null, so
        // null and any value other than "S" tick the recipient row.
        if (paidBy == "S") {
            tick_sender.visibility = View.VISIBLE
        }
        else {
            tick_recipient.visibility = View.VISIBLE
        }
    }

    interface DeliveryPaidByListener {
        fun onSelectPaidBy(paidBy: String)
    }

    companion object {
        internal val TAG = DeliveryPaidByFragment::class.java.simpleName
        const val ARG_PAID_BY = "ARG_PAID_BY"

        fun newInstance(paidBy: String): DeliveryPaidByFragment {
            val fragment = DeliveryPaidByFragment()

            val args = Bundle()
            args.putString(ARG_PAID_BY, paidBy)
            fragment.arguments = args

            return fragment
        }
    }
}
