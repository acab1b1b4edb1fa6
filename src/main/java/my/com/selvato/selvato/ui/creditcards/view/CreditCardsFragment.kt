/*
 * Shows the saved credit cards in a vertical list and forwards user actions to the hosting
 * activity and the injected presenter. The host must implement CreditCardsListener, which is
 * checked in onAttach. The presenter is attached in onCreate and asked for cards each time the
 * fragment resumes. It drives the screen back through CreditCardsMVPView, pushing card lists into
 * the injected adapter and toggling the empty message, add button and progress panel. Card taps go
 * from the adapter through this fragment to the host. Add-card taps go to the presenter first.
 */
package my.com.selvato.selvato.ui.creditcards.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsMVPPresenter
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class CreditCardsFragment : BaseFragment(), CreditCardsMVPView {
    /**
     * Set in onAttach to the host, so it is usable only after attachment.
     */
    private lateinit var mListener: CreditCardsListener

    @Inject
    lateinit var presenter: CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>

    @Inject
    lateinit var creditCardsAdapter: CreditCardsAdapter

    /**
     * Injected as a Provider, so each use calls get() to obtain the manager.
     */
    @Inject
    @field:Named("LINEARLAYOUT_VERTICAL")
    internal lateinit var creditCardsLayoutManager: Provider<LinearLayoutManager>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with ClassCastException when the host does not implement CreditCardsListener,
        // so the fragment never runs with mListener unset.
        if (context is CreditCardsListener) {
            mListener = context
        } else {
            throw ClassCastException("$context must implement CreditCardsListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter holds this view from creation, before any layout exists. The view-toggling
        // methods use safe calls on view, so calls made before onCreateView do nothing.
        presenter.onAttach(this)

        val bundle = arguments
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(my.com.selvato.selvato.R.layout.fragment_credit_card, container, false)
    }

    /**
     * Configures the list: fall-down layout animation, fixed size, vertical layout manager and the
     * adapter. It also registers the adapter click listener that onBindViewHolder dereferences,
     * then wires the add button.
     */
    override fun setUp() {
        val anim = AnimationUtils.loadLayoutAnimation(activity, my.com.selvato.selvato.R.anim.layout_animation_fall_down)
        view?.findViewById<ViewGroup>(my.com.selvato.selvato.R.id.rvCreditCard)?.layoutAnimation = anim
        view?.findViewById<ViewGroup>(my.com.selvato.selvato.R.id.rvCreditCard)?.scheduleLayoutAnimation()

        // Fixed size lets RecyclerView skip re-measuring itself when item changes do not alter its
        // bounds.
        view?.findViewById<RecyclerView>(my.com.selvato.selvato.R.id.rvCreditCard)?.setHasFixedSize(true)

        (creditCardsLayoutManager.get() as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        view?.findViewById<RecyclerView>(my.com.selvato.selvato.R.id.rvCreditCard)?.layoutManager = creditCardsLayoutManager.get()
        view?.findViewById<RecyclerView>(my.com.selvato.selvato.R.id.rvCreditCard)?.adapter = creditCardsAdapter

        creditCardsAdapter.setClickEventListener(object : CreditCardsAdapter.CreditCardClickListener {
            override fun onCreditCardClick(tokenId: String) {
                // Passes the tapped card's token straight to the host without involving the
                // presenter.
                mListener.onCreditCardClick(tokenId)
            }
        })

        loadClickEvent()
    }

    private fun loadClickEvent() {
        // Add-card taps go to the presenter. The host is reached only when the presenter calls
        // onNavigateToAddCreditCard.
        view?.findViewById<FloatingActionButton>(R.id.btnAddCard)?.setOnClickListener(View.OnClickListener { presenter.onAddCreditCard() }
        )
    }

    override fun onNavigateToAddCreditCard(id:String) {
        mListener.onAddCreditCardClick(id)
    }

    /**
     * The adapter keeps this list by reference and refreshes every row.
     */
    override fun setupNewCreditCards(cards: ArrayList<ObjPaymentCreditCard>) {
        creditCardsAdapter.setupNewCreditCards(cards)
    }

    @SuppressLint("RestrictedApi")
    override fun showEmptyCardMessage() {
        // showEmptyCardMessage and showEmpty toggle the same txtEmptyCard view, as do the two hide
        // methods, so both pairs control one message.
        view?.findViewById<TextView>(R.id.txtEmptyCard)?.visibility = View.VISIBLE
    }

    override fun hideEmptyCardMessage() {
        view?.findViewById<TextView>(R.id.txtEmptyCard)?.visibility = View.GONE
    }

    @SuppressLint("RestrictedApi")
    override fun showAddCardButton() {
        view?.findViewById<FloatingActionButton>(R.id.btnAddCard)?.visibility = View.VISIBLE
    }

    @SuppressLint("RestrictedApi")
    override fun hideAddCardButton() {
        view?.findViewById<FloatingActionButton>(R.id.btnAddCard)?.visibility = View.GONE
    }

    override fun onReset() {
        creditCardsAdapter.reset()
    }

    override fun showEmpty() {
        view?.findViewById<TextView>(R.id.txtEmptyCard)?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        view?.findViewById<TextView>(R.id.txtEmptyCard)?.visibility = View.GONE
    }

    override fun showLoading() {
        // Shows the progress panel that sits over the list.
        view?.findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Posts the load to the main thread 350 ms after each resume. Returning to this screen,
        // for example from the add-card flow, therefore reloads the list.
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.getCreditCards()
        }, 350)
    }

    /**
     * Implemented by the hosting activity. It receives a card token on a row tap and, for the
     * add-card flow, the id passed to onNavigateToAddCreditCard.
     */
    interface CreditCardsListener {
        fun onCreditCardClick(tokenId: String)
        fun onAddCreditCardClick(id: String)
    }

    companion object {
        internal val TAG: String = CreditCardsFragment::class.java.simpleName

        fun newInstance(): CreditCardsFragment {
            return CreditCardsFragment()
        }
    }
}
