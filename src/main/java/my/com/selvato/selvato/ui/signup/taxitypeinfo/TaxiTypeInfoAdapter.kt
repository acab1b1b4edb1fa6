/*
 * Pages one full-screen entry per taxi type in a ViewPager, loading each type's image from its URL
 * with Glide. Each page starts with a progress panel and shows its content or an empty state once
 * the load finishes. The owner fills the list with addTaxiTypesToList and registers a listener,
 * and the page's close button reports to that listener.
 */
package my.com.selvato.selvato.ui.signup.taxitypeinfo

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.tools.GlideApp

/**
 * The list starts empty when built by the Dagger module, and getCount reads its current size.
 */
class TaxiTypeInfoAdapter(
    private val mContext: Context?,
    private val taxiTypes: MutableList<ObjTaxiType>
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mListener: TaxiTypeInfoListener? = null
    /**
     * Holds the view holders of pages that are currently instantiated, keyed by page position, and
     * drops them in destroyItem.
     */
    private val viewMap = HashMap<Int, ViewHolder>()

    interface TaxiTypeInfoListener {
        fun onDismiss()
    }

    internal inner class ViewHolder(layout: View) {
        internal var carDetail: ImageView? = layout.findViewById(R.id.car_detail)
        internal val btnClose: RelativeLayout? = layout.findViewById(R.id.btnClose)
        internal val pnlProgressbar: LinearLayout? = layout.findViewById(R.id.pnlProgressbar)
        internal val scrollView: NestedScrollView? =
            layout.findViewById(R.id.scrollView)

        internal val rlEmpty: RelativeLayout? = layout.findViewById(R.id.rlEmpty)
    }

    /**
     * Appends without checking for duplicates and does not notify the pager, so calls belong
     * before the adapter is attached; calling twice with the same list doubles the pages.
     */
    internal fun addTaxiTypesToList(taxiTypes: List<ObjTaxiType>) {
        this.taxiTypes.addAll(taxiTypes)
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The cast assumes the page root is a RelativeLayout and car_detail is a RoundedImageView;
        // any other layout throws ClassCastException here.
        val imageURL: RoundedImageView = (view as RelativeLayout).findViewById(R.id.car_detail)
        // The image is cleared here because onLoadCleared leaves the drawable in place.
        imageURL.setImageBitmap(null)
        imageURL.destroyDrawingCache()

        viewMap.remove(position)
        collection.removeView(view)
    }

    override fun getCount() = taxiTypes.size

    override fun instantiateItem(
        collection: ViewGroup,
        position: Int
    ): Any {
        // The page is inflated without attaching and added to the container at the end, and the
        // page view itself is the key returned to the pager.
        val layout: View = inflater.inflate(R.layout.viewpager_taxitype_info, collection, false)
        val holder = ViewHolder(layout)
        layout.tag = holder
        viewMap[position] = holder

        // Only the spinner shows until Glide reports an outcome, and the close button stays hidden
        // until then.
        holder.pnlProgressbar?.visibility = View.VISIBLE
        holder.btnClose?.visibility = View.GONE
        holder.scrollView?.visibility = View.GONE

        // The !! throws if the adapter was built with a null Context.
        GlideApp.with(mContext!!)
            .load(taxiTypes[position].imageUrl)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    holder.carDetail?.setImageDrawable(resource)
                    holder.pnlProgressbar?.visibility = View.GONE
                    holder.btnClose?.visibility = View.VISIBLE
                    holder.scrollView?.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                // On failure the empty state and close button appear, but the scroll view stays
                // hidden, so no details are shown.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    holder.rlEmpty?.visibility = View.VISIBLE
                    holder.btnClose?.visibility = View.VISIBLE
                    holder.pnlProgressbar?.visibility = View.GONE
                }
            })

        // Does nothing if setListener was never called, since the listener is null.
        holder.btnClose?.setOnClickListener { mListener?.onDismiss() }

        collection.addView(layout)
        return layout
    }

    /**
     * Identity works because instantiateItem returns the inflated page view as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    internal fun setListener(listener: TaxiTypeInfoListener) {
        mListener = listener
    }
}
