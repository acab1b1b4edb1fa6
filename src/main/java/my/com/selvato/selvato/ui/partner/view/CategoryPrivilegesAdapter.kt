/*
 * Shows privilege categories as cells, each with an image and a name. The cell at selectedPosition
 * is highlighted with the selected image, a different text colour and a bounce animation.
 * onCreateViewHolder sizes each new cell from the screen width and the category count.
 * onBindViewHolder then fills it from the categories list and forwards taps to the listener given
 * through setClickEventListener. categories and selectedPosition are read again on every bind, so
 * a change to either appears only after the caller notifies the adapter.
 */
package my.com.selvato.selvato.ui.partner.view

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.GenericTransitionOptions

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.BounceInterpolator
import my.com.selvato.selvato.model.ObjCategoryPrivilege
import my.com.selvato.selvato.tools.GlideApp

class CategoryPrivilegesAdapter (
    private val mContext: Context,
    private var categories: ArrayList<ObjCategoryPrivilege>?
    ) : RecyclerView.Adapter<CategoryPrivilegesAdapter.CategoryPrivilegesViewHolder>()
{

    /**
     * Set through setClickEventListener. It must be set before any cell is bound, because
     * onBindViewHolder dereferences it with !!.
     */
    private var itemClickListener: CategoryPrivilegesClickListener? = null


    interface CategoryPrivilegesClickListener {
        fun onCategoryClick(selectedCategory: ObjCategoryPrivilege, position: Int)
    }

    inner class CategoryPrivilegesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imgCategoryPrivilege: ImageView? = itemView.findViewById(R.id.ivCategoryPrivilege)
        internal val tvCategoryPrivilege: TextView? = itemView.findViewById(R.id.tvCategoryPrivilege)
        internal val rlCategoryPrivilege: RelativeLayout? = itemView.findViewById(R.id.rlCategoryPrivilege)

        /**
         * The lambda keeps the category and position from the moment of binding. If items move
         * without a rebind, the reported position is the old one.
         */
        fun bindClickListener(category: ObjCategoryPrivilege, position: Int,
                              clickListener: CategoryPrivilegesClickListener) {
            itemView.setOnClickListener { clickListener.onCategoryClick(category, position) }
        }
    }

    /**
     * Returns the width in pixels of the default display, read through WindowManager;
     * onCreateViewHolder uses it to size each cell.
     */
    private fun getScreenWidth(): Int {
        //Screen Width
        val width: Int
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        width = size.x
        return width
    }

    override fun getItemCount(): Int {
        return categories!!.size
    }

    /**
     * Returns null when the list itself is null, but a position outside the list still throws from
     * ArrayList.get.
     */
    fun getItemTypeName(position: Int): String? {
        return categories?.get(position)?.categoryName
    }

    /**
     * Index of the highlighted cell. Assigning it repaints nothing until the affected rows are
     * bound again.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: CategoryPrivilegesViewHolder, position: Int) {

        val category = categories?.get(position)

        category?.apply {

        //1. Set Privilege Category Header Title Data
        holder.tvCategoryPrivilege?.text = categoryName

            // Only the selected cell loads categoryImgSelected, uses colorGrey3 and replays the
            // bounce on its container. Every other cell loads categoryImgDefault in colorGrey22
            // with no container animation.
            if(position == selectedPosition) {

                //2. Set Category Image
                GlideApp.with(mContext)
                    .asBitmap()
                    .load(categoryImgSelected)
                    .transition(GenericTransitionOptions.with(R.anim.bounce))
                    .into(holder.imgCategoryPrivilege!!)

                holder.tvCategoryPrivilege?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey3))

                val startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bounce)
                // This bind-time bounce passes 1.0 as its first argument, while the creation-time
                // bounce in onCreateViewHolder passes 2.0.
                val interpolator = BounceInterpolator(1.0, 5.0)
                startAnimation.interpolator = interpolator

                holder.rlCategoryPrivilege
                    ?.startAnimation(startAnimation)

            } else {

                //2. Set Category Image
                GlideApp.with(mContext)
                    .asBitmap()
                    .load(categoryImgDefault)
                    .transition(GenericTransitionOptions.with(R.anim.bounce))
                    .into(holder.imgCategoryPrivilege!!)

                holder.tvCategoryPrivilege?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey22))
            }

            category.apply {
                holder.bindClickListener(category, position, itemClickListener!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPrivilegesViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listview_category_privilege, parent, false)

        // The view bounces once when its holder is created, so a recycled holder does not replay
        // this animation when it is bound again.
        val startAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bounce)
        val interpolator = BounceInterpolator(2.0, 5.0)
        startAnimation.interpolator = interpolator
        view.startAnimation(startAnimation)

        // With five or more categories, each cell is the screen width divided by 4.5, e.g. 1080 /
        // 4.5 = 240 px. With fewer, the categories share the width by integer division, e.g. 1080
        // / 3 = 360 px.
        if (categories!!.size >= 5) {
            view.layoutParams.width = (getScreenWidth()/4.5).toInt()
        } else {
            view.layoutParams.width = getScreenWidth()/categories!!.size
        }

        return CategoryPrivilegesViewHolder(view)
    }

    // Handle click event listener
    fun setClickEventListener(listener: CategoryPrivilegesClickListener){
        this.itemClickListener = listener
    }

    /**
     * Only swaps the list reference. The caller must notify the adapter to redraw, and cells
     * already created keep the width computed from the old count.
     */
    fun updateNewCategories(newCategory: ArrayList<ObjCategoryPrivilege>) {
        categories = newCategory
    }
}
