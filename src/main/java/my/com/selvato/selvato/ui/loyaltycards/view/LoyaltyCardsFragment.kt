/*
 * Shows the user's loyalty cards as a swipeable pager with a title, a dot indicator and a loading
 * panel. The host activity must implement LoyaltyCardsListener, which onAttach enforces. The
 * presenter is attached in onCreate. Each resume schedules a card load after 350 ms, and a pause
 * cancels it. The presenter answers by calling onSetupLoyaltyCardsViewPager, which builds the
 * adapter, sends card clicks to the host and reports page changes back to the presenter for the
 * title. All view updates go through requireView, so they are valid only while the fragment's view
 * exists.
 */
package my.com.selvato.selvato.ui.loyaltycards.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_card.view.*
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjLoyaltyCard
import my.com.selvato.selvato.tools.PagerZoomAnimation
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsMVPPresenter

class LoyaltyCardsFragment : BaseFragment(), LoyaltyCardsMVPView {

    @Inject
    lateinit var presenter: LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>

    @Inject
    lateinit var loyaltyCardsPagerAdapter: LoyaltyCardsPagerAdapter

    companion object {
        internal val TAG = LoyaltyCardsFragment::class.java.simpleName
        fun newInstance(): LoyaltyCardsFragment {
            return LoyaltyCardsFragment()
        }
    }

    private lateinit var mListener: LoyaltyCardsListener

    /**
     * Posting to the main looper makes the delayed presenter call run on the UI thread, where the
     * view methods below may touch widgets.
     */
    private val cardsHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as a single field so onPause can remove exactly the instance that onResume posted.
     */
    private val getCardsRunnable = Runnable { presenter.onGetCards() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails when the host does not implement the listener, and it is rethrown
            // with a message naming the host.
            mListener = context as LoyaltyCardsListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement LoyaltyCardsListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)

        arguments?.let {

        }

    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loyalty_card, container, false)
    }

    override fun onResume() {
        super.onResume()

        // A new load is queued on every resume, so the cards are fetched again each time the
        // screen returns to the foreground.
        cardsHandler.postDelayed(getCardsRunnable, 350)

    }

    override fun onPause() {
        // If the fragment pauses within 350 ms of resuming, the pending load is dropped and the
        // presenter is never asked for cards.
        cardsHandler.removeCallbacks(getCardsRunnable)
        super.onPause()
    }

    interface LoyaltyCardsListener {
        fun onAddLoyaltyCard()

        fun onCheckLoyaltyCardDetails(cardRecId: String)
    }

    override fun setUp() {

    }

    override fun clearCardTitle() {
        // requireView throws IllegalStateException if the presenter calls this before onCreateView
        // or after the view is destroyed; the same holds for every view method here.
        requireView().txtCardTitle.setText("")
    }

    override fun updateCardTitle(title: String) {
        requireView().txtCardTitle.setText(title)
    }

    override fun hideCardTitle() {
        requireView().txtCardTitle.visibility = View.GONE
    }

    override fun showCardTitle() {
        requireView().txtCardTitle.visibility = View.VISIBLE
    }

    override fun showLoading() {
        requireView().pnlProgressbar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().pnlProgressbar?.visibility = View.GONE
    }

    override fun onSetupLoyaltyCardsViewPager(loyaltyCards: ArrayList<ObjLoyaltyCard>) {
        // Start LoyaltyCard ViewPager
        loyaltyCardsPagerAdapter = LoyaltyCardsPagerAdapter(requireActivity(), loyaltyCards)
        requireView().vpLoyaltyCard?.adapter = loyaltyCardsPagerAdapter
        requireView().vpLoyaltyCard?.setPageTransformer(true, PagerZoomAnimation())
        // This keeps two pages on each side of the current one alive, so up to five card pages
        // exist at once.
        requireView().vpLoyaltyCard?.offscreenPageLimit = 2

        requireView().dotIndicator?.setupWithViewPager(requireView().vpLoyaltyCard, true)

        // ViewPager does not call onPageSelected for the first page when an adapter is set, so the
        // title for page 0 is requested explicitly.
        presenter.onCheckCardTitle(0)

        // Set ViewPager Item Click Listener
        loyaltyCardsPagerAdapter.setClickEventListener(object : LoyaltyCardsPagerAdapter.LoyaltyCardsClickListener {
            // Both adapter clicks are passed straight to the host activity through mListener.
            override fun onAddLoyaltyCard() {
                // add loyalty card
                mListener.onAddLoyaltyCard()
            }

            override fun onCheckLoyaltyCardInfo(cardRecId: String) {
                // goto card details page
                mListener.onCheckLoyaltyCardDetails(cardRecId)
            }
        })

        // Set ViewPager on Scrolled View Listener
        requireView().vpLoyaltyCard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The presenter picks the title for the new position and answers through
            // clearCardTitle, updateCardTitle, hideCardTitle or showCardTitle.
            override fun onPageSelected(position: Int) {
                // show slider title
                presenter.onCheckCardTitle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

}
