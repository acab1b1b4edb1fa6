/*
 * Shows at most ten news items in a RecyclerView, using a rectangle layout for positions divisible
 * by five and a square layout otherwise. getItemViewType drives onCreateViewHolder, which inflates
 * the matching layout, and onBindViewHolder, which loads the image via GlideApp and wires a click
 * forwarding the item to the listener. setClickEventListener must be called before any row is
 * bound. setNews replaces the whole list and redraws.
 */
package my.com.selvato.selvato.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.tools.GlideApp

class NewsAdapter(private val mContext: Context, private var items: ArrayList<ObjNews>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var newsClickListener: NewsClickListener? = null
    private var intLastPosition: Int = -1

    companion object {
        private const val RECTANGLE_VIEW: Int = 0
        private const val SQUARE_VIEW: Int = 1
        internal val TAG = NewsAdapter::class.java.simpleName
    }

    // Every fifth item uses the rectangle layout
    private fun needRectangle(position: Int): Boolean {
        // Positions 0, 5, 10 and so on return true; with the ten-item cap only positions 0 and 5
        // are ever rectangles.
        return (position % 5 == 0)
    }

    override fun getItemCount(): Int {
        val size: Int = items.size
        return when {
            // For example, 14 items show positions 0 to 9, and the other four are never bound.
            size > 10 -> 10
            else -> size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (needRectangle(position)) {
            true -> RECTANGLE_VIEW
            false -> SQUARE_VIEW
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newsHolder: NewsHolder = holder as NewsHolder
        // A layout without a txtNews view gets no title, image or click listener.
        when (newsHolder.txtNews) {
            null -> {
                //no need to set data -> null textView
            }
            else -> {
                newsHolder.txtNews?.text = items[position].title

                // The same default_news drawable shows while the image loads and when loading
                // fails.
                val options: RequestOptions = RequestOptions()
                options.placeholder(R.drawable.default_news)
                options.error(R.drawable.default_news)

                when (getItemViewType(position)) {
                    SQUARE_VIEW -> {
                        // The non-null assertion throws a NullPointerException if
                        // setClickEventListener has not been called before this bind.
                        newsHolder.bindClickListener(items[position], newsClickListener!!)
                        intLastPosition = position
                        // Square rows load thumbnailUrl, while rectangle rows below load imageUrl.
                        GlideApp
                            .with(mContext)
                            .load(items[position].thumbnailUrl)
                            .apply(options)
                            .into(newsHolder.imgNews!!)
                    }
                    else -> {
                        newsHolder.bindClickListener(items[position], newsClickListener!!)
                        intLastPosition = position

                        GlideApp
                            .with(mContext)
                            .load(items[position].imageUrl)
                            .apply(options)
                            .into(newsHolder.imgNews!!)
                    }
                }
            }
        }
    }

    /**
     * Any viewType other than SQUARE_VIEW, including RECTANGLE_VIEW, gets the rectangle layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            SQUARE_VIEW -> {
                val newsSquare: View = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.viewholder_square_news, viewGroup, false)
                return NewsHolder(newsSquare)
            }
            else -> {
                val newsRectangle: View = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.viewholder_rectangle_news, viewGroup, false)
                return NewsHolder(newsRectangle)
            }
        }
    }


    interface NewsClickListener {
        fun onNewsClick(news: ObjNews)
    }

    fun setClickEventListener(listener: NewsClickListener) {
        newsClickListener = listener
    }

    private inner class NewsHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Nullable casts turn a missing id into null instead of a cast failure. Binding then uses
         * imgNews!!, assuming the image exists whenever txtNews does.
         */
        val imgNews: ImageView? = v.findViewById(R.id.imgNews) as ImageView?
        val txtNews: TextView? = v.findViewById(R.id.txtNews) as TextView?

        fun bindClickListener(news: ObjNews, clickListener: NewsClickListener) {
            // Setting a new listener replaces the old one on a recycled itemView, so a click
            // reports the item bound most recently.
            itemView.setOnClickListener {
                clickListener.onNewsClick(news)
            }
        }
    }

    fun setNews(news: ArrayList<ObjNews>) {
        // The caller's list is kept by reference, so its later edits appear only after another
        // notify call.
        this.items = news
        // Every row is redrawn, because the replacement list is not compared with the old one.
        notifyDataSetChanged()
    }
}
