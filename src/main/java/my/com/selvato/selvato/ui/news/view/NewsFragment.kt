package my.com.selvato.selvato.ui.news.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor
import my.com.selvato.selvato.ui.news.presenter.NewsMVPPresenter

/**
 * A simple [Fragment] subclass.
 * Use the [NewsFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class NewsFragment : BaseFragment(), NewsMVPView {
    /**
     * Filter value from the "STATE" argument, passed to the presenter in setUp; it defaults to
     * empty.
     */
    private var currentState = ""

    @Inject
    @Named("LINEARLAYOUT_VERTICAL")
    internal lateinit var newsLayoutManager: Provider<LinearLayoutManager>

    @Inject
    internal lateinit var newsAdapter: NewsAdapter

    @Inject
    lateinit var presenter: NewsMVPPresenter<NewsMVPView, NewsMVPInteractor>

    interface NewsListener {
        fun onNewsClicked(news: ObjNews)
    }

    private lateinit var mListener: NewsListener

    /**
     * The host activity must implement NewsListener; any other host fails here with a clear
     * message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as NewsListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement NewsListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached in onCreate, before any view exists, so view calls from it
        // must wait until setUp runs.
        presenter.onAttach(this)
        arguments?.run {
            currentState = getString("STATE", "")
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    /**@desc Render the news list
     *
     * @param news News object as declared in ObjNews
     */
    override fun populateNews(news: ArrayList<ObjNews>) {
        // Replaces the injected adapter with one built around the new list; the injected instance
        // is not used once news arrives.
        newsAdapter = NewsAdapter(baseActivity!!, news)
        // Assigning a new adapter already redraws the list, so the next notify call adds nothing.
        requireView().findViewById<RecyclerView>(R.id.news_recycler_view).adapter = newsAdapter
        newsAdapter.notifyDataSetChanged()

        // listen for click event on recycler view RecyclerView
        newsAdapter.setClickEventListener(object : NewsAdapter.NewsClickListener {
            override fun onNewsClick(news: ObjNews) {
                // Notify the active callbacks interface (the activity, if the
                // fragment is attached to one) that an item has been selected.
                mListener.onNewsClicked(news)
            }
        })
    }

    /**@desc Toolbar and news list setup
     *
     */
    override fun setUp() {
        setupToolbar(getString(R.string.news))

        // Loading starts before the layout manager is set; results arriving before that point are
        // still shown once it is attached.
        presenter.onSetupNews(currentState)

        requireView().findViewById<RecyclerView>(R.id.news_recycler_view)?.setHasFixedSize(true)

        // The Provider returns a fresh manager each call, since a layout manager cannot be shared
        // between two RecyclerViews.
        val newsLayoutManager = newsLayoutManager.get()
        newsLayoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.news_recycler_view)?.layoutManager = newsLayoutManager
    }

    /**@desc A nice way of showing empty news status!
     *
     */
    override fun showEmptyNewsMessage() {
        requireView().findViewById<RelativeLayout>(R.id.pnlEmpty)?.visibility = View.VISIBLE
    }

    /**@desc Hide empty status message if news data found, to avoid the message always visible
     *
     */
    override fun hideEmptyNewsMessage() {
        requireView().findViewById<RelativeLayout>(R.id.pnlEmpty)?.visibility = View.GONE
    }

    /**@desc Give news loading experience to user
     *
     */
    override fun startLoading() {
        requireView().findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.VISIBLE
    }

    /**@desc Hide the loading indicator
     *
     */
    override fun stopLoading() {
        requireView().findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.GONE
    }

    companion object {
        internal val TAG = NewsFragment::class.java.simpleName

        /**
         * Only the "STATE" string is copied from the given bundle; any other keys are dropped.
         */
        fun newInstance(bundle: Bundle): NewsFragment {
            val fragment = NewsFragment()
            val args = Bundle()
            // pass again the news state data to fragment
            args.putString("STATE", bundle.getString("STATE", ""))
            fragment.arguments = args
            return fragment
        }
    }
}
