/*
 * Fragment for the support screen, wired in the usual view-presenter arrangement. It attaches
 * itself to the injected presenter in onCreate, and setUp sets the toolbar title and links the
 * call button to the presenter. The presenter returns the number through onClickCall, and the
 * fragment passes it on to the host activity, which must implement SupportListener.
 */
package my.com.selvato.selvato.ui.support.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor
import my.com.selvato.selvato.ui.support.presenter.SupportMVPPresenter

class SupportFragment : BaseFragment(), SupportMVPView {

    private lateinit var mListener: SupportListener

    @Inject
    lateinit var presenter: SupportMVPPresenter<SupportMVPView, SupportMVPInteractor>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {

            // The host context is captured on attach so that call clicks can be delegated to it.
            mListener = context as SupportListener

        } catch (e: ClassCastException) {

            // Rethrown with a message that names the host, so a missing interface fails on attach
            // rather than later on a click.
            throw ClassCastException(context.toString() + " must implement SupportListener")
        }
    }

    override fun onClickCall(callCenterContact: String) {

        mListener.onSupportCallClick(callCenterContact)
    }

    interface SupportListener {

        fun onSupportCallClick(callCenterContact: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit presenter must already be injected here, otherwise reading it throws.
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout inflated here must contain btnCall, because setUp looks it up.
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun setUp() {

        val title = getString(R.string.support)

        setupToolbar(title)

        // requireView throws if setUp runs before onCreateView has returned a view.
        requireView().findViewById<Button>(R.id.btnCall)?.setOnClickListener { presenter.onClickCallCenter() }
    }

    companion object {

        internal val TAG: String = SupportFragment::class.java.simpleName

        fun newInstance(): SupportFragment {
            return SupportFragment()
        }
    }
}
