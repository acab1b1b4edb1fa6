/*
 * Shows a notice parsed from an HTML string resource and one upload button. Tapping the button
 * sets the type to "FRONT" and asks the host, through VerificationListener, to open the camera,
 * passing the register flag read from the arguments. The host must implement that listener and
 * must be a VerifyICActivity, whose toolbar is set up on every resume. Views are looked up with
 * requireView, which throws before onCreateView has returned a view. That is why the loading
 * methods run from onViewCreated.
 */
package my.com.selvato.selvato.ui.verifyic.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import my.com.selvato.selvato.R

class VerifyICFragment : Fragment() {

    private var mListener: VerifyICFragment.VerificationListener? = null
    /**
     * Stays false unless newInstance was called with true; onCreate copies it from the arguments
     * bundle.
     */
    private var isRegister : Boolean = false

    /**
     * Starts as "IC", and the upload button replaces it with "FRONT" before the camera call.
     */
    private var type : String = "IC"

    interface VerificationListener {
        fun gotoVerifyCamera(register : Boolean, type : String)
    }

    /**
     * Sends the given type together with isRegister, so the host gets both values in one call.
     */
    private fun gotoVerifyCamera(type: String) {
        mListener?.gotoVerifyCamera(isRegister, type)
    }

    private fun loadComponents() {
        val lblNotice = requireView().findViewById<TextView>(R.id.lblNotice)

        lblNotice?.let {
                // From API 24 (N) the single-argument fromHtml is deprecated, so the version with
                // a flag is used there. FROM_HTML_MODE_LEGACY keeps the same parsing as older
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.text = Html.fromHtml(getString(R.string.verify_notice), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    it.text = Html.fromHtml(getString(R.string.verify_notice))
                }
            }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The unchecked cast throws ClassCastException when the host does not implement the
            // listener. The catch rethrows it with a message that names the host context.
            mListener = context as VerifyICFragment.VerificationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement VerificationListener")
        }

    }

 private fun loadClickEvents() {

     // Each tap resets type to "FRONT", so the camera is always asked for that value, whatever
     // type held before.
     requireView().findViewById<Button>(R.id.btnUploadIC)?.setOnClickListener{
         type = "FRONT"
         gotoVerifyCamera(type)
     }

 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isRegister = it.getBoolean(ARG_IS_REGISTER, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_verify_ic, container, false)
    }

    override fun onResume() {
        super.onResume()
        (activity as VerifyICActivity).setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        loadComponents()
        loadClickEvents()

    }

    companion object {

        val TAG: String = VerifyICFragment::class.java.simpleName

        private const val ARG_IS_REGISTER = "ARG_IS_REGISTER"

        private var strType : String ?= "FRONT"

        private const val EXTERNAL_STORAGE_REQUEST_CODE = 2222
        private const val CAMERA_REQUEST_CODE = 3333

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment VerifyICFragment.
         */
        fun newInstance(isRegister : Boolean) =
                VerifyICFragment().apply {
                    // Storing the flag in arguments lets it survive recreation, where onCreate
                    // reads it back with false as the default.
                    arguments = Bundle().apply {
                        putBoolean(ARG_IS_REGISTER, isRegister)
                    }
                }
    }
}
