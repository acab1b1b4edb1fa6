/*
 * Shows the selfie bitmap held by VerificationActivity and forwards the user's choice to submit or
 * retake it to the host through CheckSelfieListener. onAttach requires the host to implement the
 * listener. onCreateView binds the views and shows the toolbar. onViewCreated and onResume both
 * reload the image, so the view reflects whatever bitmap the activity currently holds.
 */
package my.com.selvato.selvato.ui.verification.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.makeramen.roundedimageview.RoundedImageView
import my.com.selvato.selvato.R

/**
 * A simple [Fragment] subclass.
 */
class CheckSelfieFragment : Fragment() {

    /**
     * Host activity, set in onAttach; it receives both button clicks.
     */
    private var mListener: CheckSelfieListener? = null

    private var vImageHolder: RoundedImageView? = null
    private var vSubmitButton: Button? = null
    private var vRetakeButton: Button? = null

    /**
     * The handlers only notify the host, so what submitting or retaking does is decided there.
     */
    private fun loadClickEvents() {
        vSubmitButton?.setOnClickListener {
            mListener?.onPrepareToUpload()
        }

        vRetakeButton?.setOnClickListener {
            mListener?.onRetakePhoto()
        }
    }

    private fun loadComponents() {
        // Casts the activity, so this fragment only works inside VerificationActivity; the bitmap
        // is the one TakeSelfieFragment stored through setImageBitmap.
        vImageHolder?.setImageBitmap((activity as VerificationActivity).getImageBitmap())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CheckSelfieListener) {
            mListener = context
        }
        else {
            // Fails at attach time instead of silently ignoring clicks later.
            throw RuntimeException("$context must implement CheckSelfieListener")
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_check_selfie, container, false)

        vImageHolder = rootView.findViewById(R.id.imgViewSelfie)
        vSubmitButton = rootView.findViewById(R.id.btnVerifySelfie)
        vRetakeButton = rootView.findViewById(R.id.btnRetake)

        (activity as VerificationActivity).setupToolbar()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so a newer capture replaces the previous image.
        loadComponents()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadComponents()
        loadClickEvents()
    }

    companion object {
        internal val TAG: String = CheckSelfieFragment::class.java.simpleName

        fun newInstance(): CheckSelfieFragment {
            return CheckSelfieFragment()
        }
    }

    interface CheckSelfieListener {
        fun onPrepareToUpload()
        fun onRetakePhoto()
    }
}
