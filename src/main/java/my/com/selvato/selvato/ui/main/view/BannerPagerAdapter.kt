/*
 * Feeds a ViewPager with one banner page per entry in bannerList, loading each entry's
 * bannerImgUrl into the page's ImageView through GlideApp. instantiateItem inflates a page,
 * attaches it to the container and returns the View itself as the page key. isViewFromObject
 * matches that key by identity, and destroyItem detaches that same View.
 */
package my.com.selvato.selvato.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjBanner
import my.com.selvato.selvato.tools.GlideApp

class BannerPagerAdapter(private val mContext: Context, private var bannerList: ArrayList<ObjBanner>) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the page is added to the container explicitly below.
        val view: View = inflater.inflate(R.layout.viewpager_banner, container, false)
        val viewHolder: ViewHolder = ViewHolder(view)
        GlideApp.with(mContext)
            .load(bannerList[position].bannerImgUrl)
            .into(viewHolder.bannerImg)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    internal inner class ViewHolder(layout: View) {
        internal var bannerImg: ImageView = layout.findViewById<View>(R.id.img_ads) as ImageView
    }
}
