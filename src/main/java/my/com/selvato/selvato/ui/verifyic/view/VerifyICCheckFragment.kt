/*
 * Shows the photo that the host VerifyICActivity holds as imageBitmap and lets the user either
 * submit it or retake it. Both choices go back to the host through CheckICListener. The host must
 * implement that listener, or onAttach throws. newInstance puts a type string into the arguments
 * bundle, and onCreate reads it back. View fields are found in onCreateView, and onViewCreated
 * then loads the image and wires the buttons. onResume reloads the image from the activity each
 * time the fragment comes back to the front.
 */
package my.com.selvato.selvato.ui.verifyic.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.makeramen.roundedimageview.RoundedImageView

import my.com.selvato.selvato.R

class VerifyICCheckFragment : Fragment() {

    private var vImageHolder: RoundedImageView? = null
    private var vSubmitButton: Button? = null
    private var vRetakeButton: Button? = null
    private var lblCaptureType: TextView? = null

    /**
     * Set in onAttach to the host context. The button handlers use safe calls, so a tap with no
     * listener does nothing.
     */
    private var mListener: VerifyICCheckFragment.CheckICListener? = null

    /**
     * Stays an empty string when the arguments hold no ARG_TYPE, because the current value is
     * passed to getString as the default.
     */
    private var type: String = ""

    private fun loadClickEvents() {
        vSubmitButton?.setOnClickListener {
            mListener?.onPrepareToUpload()
        }

        vRetakeButton?.setOnClickListener {
            mListener?.onRetakePhoto()
        }
    }

    /**
     * Runs from both onViewCreated and onResume, so the bitmap is read from the activity again on
     * every resume.
     */
    private fun loadComponents() {
        if (vImageHolder != null) {
            // The cast assumes the host is VerifyICActivity; any other host throws
            // ClassCastException here.
            vImageHolder!!.setImageBitmap((activity as VerifyICActivity).imageBitmap)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checking at attach time makes a wrong host fail when the fragment is added, not on the
        // first button tap.
        if (context is VerifyICCheckFragment.CheckICListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement CheckSelfieListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_TYPE, type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_verify_ic_check, container, false)

        vImageHolder = view.findViewById(R.id.imgVeriHolder)
        vSubmitButton = view.findViewById(R.id.btnContinue)
        vRetakeButton = view.findViewById(R.id.btnRetake)
        lblCaptureType = view.findViewById(R.id.lblCaptureType)

        (activity as VerifyICActivity).setupToolbar()


        return view
    }

    override fun onResume() {
        super.onResume()
        loadComponents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView, so the view fields found there are already set
        // when the image and listeners are loaded.
        loadComponents()
        loadClickEvents()
    }

    interface CheckICListener {
        fun onRetakePhoto()
        fun onPrepareToUpload()
    }

    companion object {

        internal val TAG: String = VerifyICCheckFragment::class.java.simpleName

        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment VerifyICCheckFragment.
         */
        fun newInstance(type: String) =
            VerifyICCheckFragment().apply {
                // The arguments bundle is kept when the fragment is recreated, so onCreate can
                // restore type from it.
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }
}
