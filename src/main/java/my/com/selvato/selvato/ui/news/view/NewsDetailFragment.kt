/*
 * Shows one news item in full. newInstance stores the item in the argument bundle under ARG_NEWS,
 * and onViewCreated reads it back, falling back to an empty ObjNews when none is there.
 * loadComponents then writes the title, description and image into the inflated view, rendering
 * the title as HTML and the description as plain text.
 */
package my.com.selvato.selvato.ui.news.view

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.request.RequestOptions

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.tools.GlideApp

/**
 * A simple [Fragment] subclass.
 * Use the [NewsDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class NewsDetailFragment : Fragment() {
    private var selectedNews: ObjNews? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is read here rather than in onCreate because loadComponents needs the created view
        // through requireView().
        selectedNews = arguments?.getParcelable(ARG_NEWS) ?: ObjNews()

        loadComponents()
    }

    private fun loadComponents() {
        selectedNews?.run {
            // The regex matches a literal backslash followed by n in the text, not a real newline,
            // and turns each into an HTML line break that fromHtml below renders.
            val modifiedTitle = title?.replace("\\\\n".toRegex(), "<br/>")
            // The fromHtml overload that takes a flag exists only from API 24 (N); older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<TextView>(R.id.txtNewsTitle)?.text =
                        Html.fromHtml(modifiedTitle, Html.FROM_HTML_MODE_LEGACY)
            } else {
                requireView().findViewById<TextView>(R.id.txtNewsTitle)?.text =
                        Html.fromHtml(modifiedTitle)
            }

            description?.let {
                requireView().findViewById<TextView>(R.id.txtNewsDesc)?.text = it
            }

            imageUrl?.let {
                val options = RequestOptions().apply {
                    placeholder(R.drawable.default_news)
                    error(R.drawable.default_news)
                }

                // An empty URL skips the Glide load entirely, so the ImageView keeps whatever the
                // layout gives it.
                if (!it.isEmpty()) {
                    GlideApp.with(requireActivity())
                            .load(it)
                            .apply(options)
                            .into(requireView().findViewById<ImageView>(R.id.imgNews))
                }
            }
        }
    }

    companion object {
        internal val TAG = NewsDetailFragment::class.java.simpleName
        private val ARG_NEWS = "ARG_NEWS"

        fun newInstance(news: ObjNews): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            val args = Bundle()
            args.putParcelable(ARG_NEWS, news)
            fragment.arguments = args
            return fragment
        }
    }
}
