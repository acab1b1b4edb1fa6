/*
 * Shows the invite-friends screen and shares a referral code. The description comes from the
 * fragment arguments, and setUp hands it to the injected presenter. The presenter answers through
 * onSetupReferralMessage, onSetupReferralCode and onHideReferralCode, which fill or hide the
 * views. The presenter is attached in onCreate and detached in onDestroy, so view callbacks can
 * only arrive between those two. The host must implement InviteFriendsListener, because the share
 * button gives its intent to the host rather than starting it itself.
 */
package my.com.selvato.selvato.ui.invitefriends.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_invite_friends.*
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsMVPPresenter
import javax.inject.Inject

class InviteFriendsFragment : BaseFragment(), InviteFriendsMVPView {

    /**
     * Set in onAttach from the host context, which runs before any click listener can fire.
     */
    private lateinit var mListener: InviteFriendsListener
    /**
     * Stays empty when there are no arguments or ARG_DESC is absent, and is then still passed to
     * the presenter.
     */
    private var description = ""

    @Inject
    lateinit var presenter: InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>

    companion object {

        internal val TAG: String = InviteFriendsFragment::class.java.simpleName

        private const val ARG_DESC = "ARG_DESC"
        private const val SHARE_LINK = "http://taxiapp.example/index.php/share-with-your-friend/"

        // The description is put in the arguments Bundle rather than a field, so it survives when
        // the framework recreates the fragment.
        fun newInstance(desc: String): InviteFriendsFragment {
            val args = Bundle()
            args.putString(ARG_DESC, desc)
            val fragment = InviteFriendsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface InviteFriendsListener {

        fun onShareButtonClick(intent: Intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener fails at once here, rather than later at the
        // first share click.
        when (context) {
            is InviteFriendsListener -> mListener = context
            else -> {
                throw ClassCastException("$context must implement InviteFriendsListener")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches before the arguments are read; presenter callbacks only touch views through
        // safe calls, so a call made before the view exists does nothing.
        presenter.onAttach(this)

        arguments?.let {
            // The "" default covers a Bundle that lacks ARG_DESC.
            description = it.getString(ARG_DESC, "")
        }
    }

    override fun onDestroy() {
        // Detaches before super so the presenter stops calling back into a fragment that is being
        // destroyed.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invite_friends, container, false)
    }

    override fun onHideReferralCode() {
        txtReferralCode?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Re-enables the share button, which a share click disables, so each resume allows one
        // more share.
        btnShare?.isEnabled = true
    }

    override fun onSetupReferralCode(code: String) {
        txtReferralCode?.visibility = View.VISIBLE
        txtReferralCode?.text = code
    }

    override fun onSetupReferralMessage(desc: String) {
        txtReferralDesc?.text = desc
    }

    override fun setUp() {
        setupToolbar(getString(R.string.invite_friends_title))

        // The presenter decides from this description what to show, through the three view
        // callbacks.
        presenter.getReferralMessage(description)
        loadClickEvents()
    }

    private fun loadClickEvents() {

        imgCopy?.setOnClickListener {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever text the code view holds at the time of the click.
            val clip = ClipData.newPlainText("CopyText", txtReferralCode.text.toString())
            clipboard.setPrimaryClip(clip)

            showToastMessage(getString(R.string.referral_copied))
        }

        btnShare?.setOnClickListener {
            // Disabled before the intent is built, so repeated taps send only one intent until
            // onResume runs again.
            btnShare?.isEnabled = false

            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Formats share_content with the fixed link and the current code text, in that order.
            intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_content, SHARE_LINK, txtReferralCode?.text))

            mListener.onShareButtonClick(intent)
        }
    }
}
