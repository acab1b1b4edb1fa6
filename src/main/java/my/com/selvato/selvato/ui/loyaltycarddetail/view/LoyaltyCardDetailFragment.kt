/*
 * Shows one loyalty card's details in a fragment and forwards user actions to an injected
 * presenter, which answers through the set, show and hide callbacks that fill fields and toggle
 * contact sections. The card record id and service type travel in the arguments bundle built by
 * newInstance. onCreate attaches the presenter and hands it the service type, and setUp wires the
 * swipe listener and toolbar, then starts the first load. A swipe and the refresh menu item both
 * end in getCardDetails, and removal waits for a confirmation dialog. Every view lookup goes
 * through requireView(), which throws when there is no view, so these callbacks must run only
 * while the view exists.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailMVPPresenter
import my.com.selvato.selvato.utils.DialogHelper

class LoyaltyCardDetailFragment : BaseFragment(), LoyaltyCardDetailMVPView {

    /**
     * Must be assigned before onCreate runs, because onCreate calls onAttach on it and reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var presenter: LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>

    /**
     * Holds the host once onAttach confirms it implements LoyaltyCardDetailListener; that
     * interface declares no methods, so the reference is only stored.
     */
    private var mListener: LoyaltyCardDetailListener? = null

    companion object {

        internal val TAG: String = LoyaltyCardDetailFragment::class.java.simpleName

        /**
         * These keys are shared by newInstance and by the readers in getCardDetails,
         * onClickRemoveCard and onCreate; if one side is renamed, lookups quietly fall back to
         * their defaults.
         */
        const val ARG_CARD_REC_ID = "ARG_CARD_REC_ID"
        const val ARG_SERVICE_TYPE = "ARG_SERVICE_TYPE"

        /**
         * The values go in the arguments bundle rather than constructor parameters, because the
         * framework restores arguments when it recreates the fragment.
         */
        fun newInstance(cardRecId: String, type: String): LoyaltyCardDetailFragment {

            val fragment = LoyaltyCardDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CARD_REC_ID, cardRecId)
            bundle.putString(ARG_SERVICE_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Empty contract; onAttach only checks that the host context implements it.
     */
    interface LoyaltyCardDetailListener {

    }

    /**
     * A missing bundle or key gives "", and with an empty id the presenter is not called at all.
     */
    private fun getCardDetails() {
        val cardRecId = arguments?.getString(ARG_CARD_REC_ID, "") ?: ""
        if (cardRecId.isNotEmpty()) {
            presenter.onGetLoyaltyCardDetails(cardRecId)
        }
    }

    private fun onClickRemoveCard() {
        // The id is read the same way as in getCardDetails, but here it is not checked for
        // emptiness before it reaches the presenter.
        val cardRecId = arguments?.getString(ARG_CARD_REC_ID, "") ?: ""
        // The `!!` throws if baseActivity is null; the title argument is empty.
        val alertDialog = DialogHelper.showConfirmationMessage(baseActivity!!,
            "", getString(R.string.confirm_message_delete_card),
            getString(R.string.okay),
            getString(R.string.cancel))

        // With these button click listeners replaced, the dialog closes only through the explicit
        // dismiss calls below.
        val positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        positive.setOnClickListener {
            // The removal request goes out before the dialog closes; any reply reaches the view
            // through the presenter's callbacks.
            presenter.onRemoveLoyaltyCard(cardRecId)
            alertDialog.dismiss()
        }

        negative.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * A swipe shows its own spinner, then reloads through the same path as the refresh menu item.
     */
    private fun setupSwipeListener() {

        val refreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshCardDetail)

        refreshLayout.setOnRefreshListener {
            getCardDetails()
        }

    }

    /**
     * Stops the spinner, whether a swipe or the refresh menu item started it.
     */
    override fun cancelRefresh() {
        val refreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshCardDetail)
        refreshLayout.isRefreshing = false
    }

    /**
     * GONE removes the section from layout so the views around it close the gap;
     * showCustomerService undoes it.
     */
    override fun hideCustomerService() {
        val clCustomerService: ConstraintLayout = requireView().findViewById(R.id.clCardCustomerService)
        clCustomerService.visibility = View.GONE
    }

    override fun hideFacebook() {
        val imgFacebook: ImageView = requireView().findViewById(R.id.imgFB)
        imgFacebook.visibility = View.GONE
    }

    override fun hideInstagram() {
        val imgInstagram: ImageView = requireView().findViewById(R.id.imgInsta)
        imgInstagram.visibility = View.GONE
    }

    /**
     * The label and the value are hidden together so that no label is left without its value.
     */
    override fun hideSupportContactNo() {
        val txtPhoneNoLabel: TextView = requireView().findViewById(R.id.txtCardPhoneNoLabel)
        val txtPhoneNo: TextView = requireView().findViewById(R.id.txtCardPhoneNo)

        txtPhoneNoLabel.visibility = View.GONE
        txtPhoneNo.visibility = View.GONE
    }

    override fun hideSupportEmail() {
        val txtEmailLabel: TextView = requireView().findViewById(R.id.txtCardEmailLabel)
        val txtEmail: TextView = requireView().findViewById(R.id.txtCardEmail)

        txtEmailLabel.visibility = View.GONE
        txtEmail.visibility = View.GONE
    }

    override fun hideTwitter() {
        val imgTwitter: ImageView = requireView().findViewById(R.id.imgTwitter)
        imgTwitter.visibility = View.GONE
    }

    override fun hideWebsite() {
        val txtWebsiteLabel: TextView = requireView().findViewById(R.id.txtCardWebsiteLabel)
        val txtWebsite: TextView = requireView().findViewById(R.id.txtCardWebsite)

        txtWebsiteLabel.visibility = View.GONE
        txtWebsite.visibility = View.GONE

    }

    /**
     * Fails at attach time with ClassCastException when the host does not implement the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoyaltyCardDetailListener) {
            mListener = context
        } else {
            throw ClassCastException("$context must implement LoyaltyCardDetailListener")
        }
    }

    /**
     * Does nothing once the fragment is detached, since activity is then null.
     */
    override fun onBackPress() {
        activity?.onBackPressed()
    }

    /**
     * The presenter is attached before it gets the service type; with null arguments
     * setServiceType is never called, and with a bundle lacking the key it receives "T".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.onAttach(this)

        arguments?.also {
            val serviceType = it.getString(ARG_SERVICE_TYPE, "T")
            presenter.setServiceType(serviceType)
        }

    }

    /**
     * Detaches the presenter before super.onDestroy so it drops its reference to this view.
     */
    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Adds the refresh and remove items that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_card_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loyalty_card_details, container, false)
    }

    /**
     * The two handled items return true to consume the event; any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_refresh_card -> {
                // A swipe starts the spinner by itself, but the menu item does not, so it is
                // turned on here before the load.
                val refreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshCardDetail)
                refreshLayout.isRefreshing = true
                getCardDetails()
                return true
            }
            R.id.menu_remove_card -> {
                onClickRemoveCard()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    override fun setCardAvailablePoint(point: String) {
        val txtCardPoint: TextView = requireView().findViewById(R.id.txtCardPoint)
        txtCardPoint.text = point
    }

    override fun setCardHolderName(name: String) {
        val txtCardUsername: TextView = requireView().findViewById(R.id.txtCardUsername)
        txtCardUsername.text = name
    }

    override fun setCardLatestUpdate(latestUpdate: String) {
        val txtCardLastUpdate: TextView = requireView().findViewById(R.id.txtCardLastUpdate)
        // The raw value is inserted into the updated_datetime format string rather than shown
        // alone.
        txtCardLastUpdate.text = getString(R.string.updated_datetime, latestUpdate)
    }

    override fun setCardNo(cardNo: String) {
        val txtCardNo: TextView = requireView().findViewById(R.id.txtCardNo)
        txtCardNo.text = cardNo
    }

    /**
     * This only sets what a tap does: an ACTION_VIEW intent for the parsed link. Whether the icon
     * is seen depends on showFacebook and hideFacebook.
     */
    override fun setFacebookLink(link: String) {
        val imgFacebook: ImageView = requireView().findViewById(R.id.imgFB)
        imgFacebook.setOnClickListener {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(webIntent)
        }
    }

    override fun setInstagramLink(link: String) {
        val imgInstagram: ImageView = requireView().findViewById(R.id.imgInsta)
        imgInstagram.setOnClickListener {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(webIntent)
        }
    }

    override fun setSupportContactNo(contactNo: String) {
        val txtPhoneNo: TextView = requireView().findViewById(R.id.txtCardPhoneNo)
        txtPhoneNo.text = contactNo
    }

    override fun setSupportEmail(email: String) {
        val txtEmail: TextView = requireView().findViewById(R.id.txtCardEmail)
        txtEmail.text = email
    }

    override fun setTwitterLink(link: String) {
        val imgTwitter: ImageView = requireView().findViewById(R.id.imgTwitter)
        imgTwitter.setOnClickListener {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(webIntent)
        }
    }

    /**
     * The swipe listener and toolbar are set up before the first load starts.
     */
    override fun setUp() {
        setupSwipeListener()
        setupToolbar(getString(R.string.card_details))
        getCardDetails()
    }

    /**
     * The website is set as plain text only, with no tap handling, unlike the social icons.
     */
    override fun setWebsiteLink(website: String) {
        val txtWebsite: TextView = requireView().findViewById(R.id.txtCardWebsite)
        txtWebsite.text = website
    }

    /**
     * Passes the message to the base class's alert dialog.
     */
    override fun showAlertMessage(message: String) {
        showAlertMessageDialog(message)
    }

    /**
     * The show methods set VISIBLE again, reversing the matching hide calls.
     */
    override fun showCustomerService() {
        val clCustomerService: ConstraintLayout = requireView().findViewById(R.id.clCardCustomerService)
        clCustomerService.visibility = View.VISIBLE
    }

    override fun showFacebook() {
        val imgFacebook: ImageView = requireView().findViewById(R.id.imgFB)
        imgFacebook.visibility = View.VISIBLE
    }

    override fun showInstagram() {
        val imgInstagram: ImageView = requireView().findViewById(R.id.imgInsta)
        imgInstagram.visibility = View.VISIBLE
    }

    override fun showSupportContactNo() {
        val txtPhoneNoLabel: TextView = requireView().findViewById(R.id.txtCardPhoneNoLabel)
        val txtPhoneNo: TextView = requireView().findViewById(R.id.txtCardPhoneNo)

        txtPhoneNoLabel.visibility = View.VISIBLE
        txtPhoneNo.visibility = View.VISIBLE

    }

    override fun showSupportEmail() {
        val txtEmailLabel: TextView = requireView().findViewById(R.id.txtCardEmailLabel)
        val txtEmail: TextView = requireView().findViewById(R.id.txtCardEmail)

        txtEmailLabel.visibility = View.VISIBLE
        txtEmail.visibility = View.VISIBLE
    }

    override fun showTwitter() {
        val imgTwitter: ImageView = requireView().findViewById(R.id.imgTwitter)
        imgTwitter.visibility = View.VISIBLE
    }

    override fun showWebsite() {
        val txtWebsiteLabel: TextView = requireView().findViewById(R.id.txtCardWebsiteLabel)
        val txtWebsite: TextView = requireView().findViewById(R.id.txtCardWebsite)

        txtWebsiteLabel.visibility = View.VISIBLE
        txtWebsite.visibility = View.VISIBLE
    }

}
