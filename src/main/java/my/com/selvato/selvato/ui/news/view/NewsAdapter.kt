/*
 * Feeds a RecyclerView with news cards followed by one footer row. getItemViewType marks the
 * footer, and onCreateViewHolder uses that type to choose the card or footer layout.
 * onBindViewHolder fills each card with its title and a Glide-loaded image, and slides the card in
 * the first time it appears. A card click is passed to the NewsClickListener given through
 * setClickEventListener, which must be set before the first card binds.
 */
package my.com.selvato.selvato.ui.news.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.tools.GlideApp

class NewsAdapter(private val mContext: Context, private val items: ArrayList<ObjNews>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var newsClickListener: NewsClickListener? = null
    /**
     * Highest position bound so far. Starting at -1 lets position 0 animate on its first bind,
     * while rows at or below it, such as rows revisited when scrolling back up, bind without the
     * slide-in.
     */
    private var intLastPosition = -1

    /**
     * Here is the key method to apply the animation
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newsHolder = holder as NewsHolder

        // The footer layout has no txtNews view, so findViewById gives null for it and this whole
        // block is skipped, leaving the footer unbound and intLastPosition unchanged.
        newsHolder.txtNews?.run {
            if (position > intLastPosition) {
                val animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_from_right)
                newsHolder.cardViewNews?.startAnimation(animation)
            }

            text = items[position].title

            val options = RequestOptions().apply {
                placeholder(R.drawable.default_news)
                error(R.drawable.default_news)
            }

            GlideApp.with(mContext).load(items[position].imageUrl).apply(options).into(newsHolder.imgNews!!)
            intLastPosition = position

            // The listener is dereferenced with !!, so binding a card before setClickEventListener
            // has been called throws.
            newsHolder.bindClickListener(items[position], newsClickListener!!)
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer: with 3 items the count is 4, and position 3 is the
        // footer.
        return items.size + 1
    }

    /**
     * Only the last position, index items.size, is the footer; every other position keeps the
     * default type, 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == items.size)
            return FOOTER_VIEW
        else
            return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER_VIEW) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.footer_list, viewGroup, false)
            return NewsHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.cardview_news, viewGroup, false)
            return NewsHolder(view)
        }
    }

    fun setClickEventListener(listener: NewsClickListener) {
        this.newsClickListener = listener
    }

    /**
     * Card and footer rows share this holder; any view missing from the inflated layout stays
     * null.
     */
    private inner class NewsHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtNews: TextView?
        val imgNews: ImageView?
        val cardViewNews: CardView?

        init {
            this.txtNews = v.findViewById(R.id.txtNews) as TextView?
            this.imgNews = v.findViewById(R.id.imgNews) as ImageView?
            this.cardViewNews = v.findViewById(R.id.cardView_News) as CardView?
        }

        fun bindClickListener(news: ObjNews, clickListener: NewsClickListener) {
            itemView.setOnClickListener { clickListener.onNewsClick(news) }
        }
    }

    interface NewsClickListener {
        fun onNewsClick(news: ObjNews)
    }

    companion object {
        private val FOOTER_VIEW = 1
    }
}
