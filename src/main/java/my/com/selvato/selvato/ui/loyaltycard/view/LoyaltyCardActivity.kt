/*
 * Hosts the loyalty card screen. On first creation, it reads a card id and service type from the
 * launching intent and places either the detail fragment or the add-card fragment into
 * loyaltyCardContainer. The injected presenter is attached to this activity in onCreate. Leaving
 * the screen by back or by the toolbar home button hides the keyboard, waits 350 ms, then finishes
 * with a fade transition.
 */
package my.com.selvato.selvato.ui.loyaltycard.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardMVPPresenter
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment
import my.com.selvato.selvato.utils.extension.addFragment
import javax.inject.Inject

class LoyaltyCardActivity : BaseActivity(), LoyaltyCardMVPView, AddLoyaltyCardFragment.AddLoyaltyCardListener,
    LoyaltyCardDetailFragment.LoyaltyCardDetailListener {

    companion object {
        val TAG: String = LoyaltyCardActivity::class.java.simpleName
    }

    @Inject
    internal lateinit var presenter: LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>

    override fun finish() {
        super.finish()
        // Called after super.finish() so the fade applies to this close.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    override fun onBackPressed() {
        hideKeyboard()
        // The back step runs 350 ms later on the main looper; finish() then also plays the fade
        // transition.
        Handler(Looper.getMainLooper()).postDelayed({
            super.onBackPressed()
            finish()
        }, 350)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the screen opens with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_loyalty_card)

        presenter.onAttach(this)

        // A missing extra becomes an empty string, which selects the add-card path below.
        val strCardRECID = intent.getStringExtra("strCardRECID") ?: ""
        // Service type defaults to "T" when the extra is absent; it is passed on to whichever
        // fragment is created.
        val strServicesType = intent.getStringExtra("SERVICES_TYPE") ?: "T"

        // An existing card id opens its details, otherwise a new card is added
        if (savedInstanceState != null) {
            // The fragment restored with the saved state is kept as it is
        } else if (strCardRECID.isNotEmpty()) {
            // For example, strCardRECID "42" with no saved state opens LoyaltyCardDetailFragment
            // for card 42.
            supportFragmentManager.addFragment(R.id.loyaltyCardContainer, LoyaltyCardDetailFragment.newInstance(strCardRECID, strServicesType), LoyaltyCardDetailFragment.TAG)
        } else {
            supportFragmentManager.addFragment(R.id.loyaltyCardContainer, AddLoyaltyCardFragment.newInstance(strServicesType), AddLoyaltyCardFragment.TAG)
        }
    }

    /**
     * Left empty: this activity takes no action when a fragment attaches or detaches.
     */
    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    /**
     * The toolbar home button takes the same delayed back path; other items go to the base
     * handler.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else
        super.onOptionsItemSelected(item)
}
