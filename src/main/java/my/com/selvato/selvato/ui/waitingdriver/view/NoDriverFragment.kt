/*
 * Shows the no-driver screen with Home and Try Again buttons and forwards each tap to its host
 * through NoDriverListener. The host context is captured as the listener in onAttach, and the
 * buttons are wired in onViewCreated, which runs after attachment.
 */
package my.com.selvato.selvato.ui.waitingdriver.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import my.com.selvato.selvato.R

class NoDriverFragment : Fragment() {

    interface NoDriverListener {
        fun onTryAgainClick()
        fun onHomeClick()
    }

    companion object {
        internal val TAG = NoDriverFragment::class.java.simpleName
        fun newInstance(): NoDriverFragment {
            return NoDriverFragment()
        }
    }

    private var mListener: NoDriverListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement NoDriverListener, or attaching fails with a ClassCastException
        // that names the context.
        try {
            mListener = context as NoDriverListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NoDriverListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_no_driver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lookups go through the inflated fragment_no_driver layout. A missing button id gives
        // null and is skipped, and the safe call on mListener ignores taps when no listener is
        // set.
        requireView().findViewById<Button>(R.id.btnHome)?.run {
            setOnClickListener {
                mListener?.onHomeClick()
            }
        }

        requireView().findViewById<Button>(R.id.btnTryAgain)?.run {
            setOnClickListener {
                mListener?.onTryAgainClick()
            }
        }
    }
}
