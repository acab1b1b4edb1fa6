/*
 * Feeds a list widget with one row per taxi type, using either a plain row layout or a banner
 * layout depending on whether the entry has a non-empty banner URL. getView inflates a new row or
 * reuses an old one, keeps a holder of the row's child views in its tag, and passes that holder to
 * the matching bind method. The bind methods fill in text, fare, travel time, icon or banner
 * image, and selection colours. Both of them read the adapter-wide trip option index and
 * seat-hiding flag, which are set only by addTaxiTypeToList, so that call must come before the
 * rows for the new data are drawn.
 */
package my.com.selvato.selvato.ui.taxitypebottomsheet

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.tools.GlideApp

/**
 * The backing list is the caller's own ArrayList, kept by reference, and this class only ever
 * appends to it.
 */
class TaxiTypeAdapter(private val vehicleTypeList: ArrayList<ObjTaxiType>) : BaseAdapter() {
    /**
     * Index into every item's fare list for the chosen trip option. It must be smaller than the
     * size of each non-empty fare list, or binding throws IndexOutOfBoundsException.
     */
    private var selectedTripOptions = 0
    /**
     * When true, the passenger-count block of plain rows is hidden.
     */
    private var needHideNoOfSeat = false
    /**
     * View type ids must lie in the range 0 until getViewTypeCount, so the values 1 and 0 both fit
     * the count of 2 returned below.
     */
    private val VIEW_TYPE_BANNER = 1
    private var VIEW_TYPE_NORMAL = 0

    override fun getCount(): Int {
        return vehicleTypeList.size
    }

    override fun getItem(position: Int): ObjTaxiType {
        return vehicleTypeList[position]
    }

    /**
     * Returns 0 for every row, so item ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        val objTaxiType = vehicleTypeList[position]

        // A null or empty bannerUrl gives the plain type, because isEmpty() == false holds only
        // for a non-null, non-empty URL.
        return if (objTaxiType.bannerUrl?.isEmpty() == false) {
            VIEW_TYPE_BANNER
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    /**
     * A freshly inflated view is bound here. A non-null convertView is rebound through the
     * holder kept in its tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // The adapter reports two view types, so the list only hands back a convertView that was
        // built for the same type, and the tag check below therefore matches the row's current
        // type.
        var holder = convertView
        val context = parent.context

        if (holder == null) {
            if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
                //default
                holder = LayoutInflater.from(context).inflate(R.layout.listview_vehicle_type, parent, false)

                val taxiTypeViewHolder = TaxiTypeViewHolder(holder)
                holder.tag = taxiTypeViewHolder

                val taxiType = getItem(position)

                bindNormalType(taxiTypeViewHolder, taxiType, parent.context)
            } else if (getItemViewType(position) == VIEW_TYPE_BANNER) {
                //banner
                holder = LayoutInflater.from(context).inflate(R.layout.listview_vehicle_type_banner, parent, false)

                val bannerViewHolder = BannerViewHolder(holder)
                holder.tag = bannerViewHolder

                val taxiType = getItem(position)

                bindBannerType(bannerViewHolder, taxiType, parent.context)
            }
        } else if (holder.tag is TaxiTypeViewHolder) {
            bindNormalType(holder.tag as TaxiTypeViewHolder, getItem(position), context)
        } else if (holder.tag is BannerViewHolder) {
            bindBannerType(holder.tag as BannerViewHolder, getItem(position), context)
        }

        return holder
    }

    private fun bindNormalType(
        holder: TaxiTypeViewHolder,
        taxiType: ObjTaxiType,
        context: Context
    ) {
        // shortDesc must be non-null or the !! throws. Descriptions of 40 or more characters are
        // cut to 37 characters plus three dots, giving 40 in total. A 52-character text becomes
        // its first 37 characters plus the dots, and a text of exactly 40 characters is cut the
        // same way.
        var vehicleDesc: String = taxiType.shortDesc!!
        var txtVehicleDescription = vehicleDesc

        if (vehicleDesc.length >= 40) {
            vehicleDesc = vehicleDesc.substring(0, (40 - 3)) + "..."
            txtVehicleDescription = vehicleDesc
        }

        holder.txtVehicleDesc?.text = txtVehicleDescription
        // The loading overlay is hidden once data is bound.
        holder.rlLoading?.visibility = View.GONE
        holder.txtVehicleType?.text = taxiType.taxiProductType
        holder.txtPassengerNo?.text = taxiType.seatNo

        if (needHideNoOfSeat) {
            holder.llPassengerNo?.visibility = View.GONE
        }

        // Tints the line drawn through the original fare grey, using SRC_OVER so the colour is
        // drawn over the existing background.
        holder.strikethroughView?.background?.setColorFilter(ContextCompat.getColor(context, R.color.colorGrey8), PorterDuff.Mode.SRC_OVER)

        if (taxiType.objFareList.isEmpty() == false) {
            //fixed fare -- dynamic vs fixed fare
            //promo vs not promo
            val taxiFareTypeFixedFare = taxiType.objFareList[selectedTripOptions]

            if (taxiFareTypeFixedFare.totalFareDiscount != "" && taxiType.isFixFare) {
                //promo fixed fare
                holder.txtFare?.text = context.getString(
                    R.string.fare_value_min_main,
                    taxiFareTypeFixedFare.totalFareDiscount
                )

                // Both strings are parsed as numbers, so a non-numeric fare throws
                // NumberFormatException. The original fare is shown struck through only when it
                // differs from the discount, and it is truncated to a whole number. For example,
                // discount 12.50 with totalFare 15.90 shows 12.50, with 15 crossed out.
                if (taxiFareTypeFixedFare.totalFareDiscount.toDouble() != taxiFareTypeFixedFare.totalFare?.toDouble()) {
                    holder.rlInitialFare?.visibility = View.VISIBLE
                    holder.txtInitialFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeFixedFare.totalFare?.toDouble()?.toInt().toString()
                    )
                }

            } else if (taxiFareTypeFixedFare.totalFareDiscount == "" || taxiType.isFixFare) {
                // This branch is reached only with an empty discount, because a non-empty discount
                // on a fixed fare was handled above. isFixFare alone now decides between a range
                // and a single value. The range uses the raw strings, so totalFare 10 and
                // totalFare2 14 give 10-14.
                if (taxiFareTypeFixedFare.totalFareDiscount == "" && !taxiType.isFixFare) {
                    //no promo dynamic fare
                    holder.txtFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeFixedFare.totalFare + "-" + taxiFareTypeFixedFare.totalFare2
                    )

                    holder.rlInitialFare?.visibility = View.GONE
                    holder.txtInitialFare?.text = ""
                } else {
                    //fixed fare no promo
                    holder.txtFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeFixedFare.totalFare
                    )

                    holder.rlInitialFare?.visibility = View.GONE
                    holder.txtInitialFare?.text = ""
                }
            } else {
                //promo dynamic fare
                holder.txtFare?.text = context.getString(
                    R.string.fare_value_min_main,
                    taxiFareTypeFixedFare.totalFareDiscount + "-" + taxiFareTypeFixedFare.totalFareDiscount2
                )

                // Reached with a non-empty discount on a dynamic fare. The struck-through original
                // range appears only when both ends differ from their discounted ends. Discount
                // 8-12 against 10-14 shows 10-14 crossed out, but 10-12 against 10-14 does not.
                if (taxiFareTypeFixedFare.totalFareDiscount.toDouble() != taxiFareTypeFixedFare.totalFare?.toDouble() && taxiFareTypeFixedFare.totalFareDiscount2.toDouble() != taxiFareTypeFixedFare.totalFare2?.toDouble()) {
                    holder.rlInitialFare?.visibility = View.VISIBLE
                    holder.txtInitialFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeFixedFare.totalFare?.toDouble()?.toInt().toString() + "-" + taxiFareTypeFixedFare.totalFare2?.toDouble()?.toInt().toString()
                    )
                }
            }

        } else {
            // With no fare entries, the fare text and the original fare are cleared and the
            // original fare is hidden.
            holder.txtFare?.text = ""
            holder.rlInitialFare?.visibility = View.GONE
            holder.txtInitialFare?.text = ""
        }

        // The !! cannot fail because the null check runs first. A null or empty duration blanks
        // the time.
        if (taxiType.duration != null && taxiType.duration?.isNotEmpty()!!) {
            holder.txtTime?.text = taxiType.duration
        } else {
            holder.txtTime?.text = ""
        }

        // Selected rows get a light-blue background with darker text and icon tints, while other
        // rows get a white background with lighter grey tints. Both branches set the same seven
        // colours, so a recycled row does not keep the previous row's colours.
        if (taxiType.isSelected) {
            holder.layoutVehicleType?.alpha = 1f
            holder.layoutVehicleType?.setBackgroundColor(ContextCompat.getColor(context, R.color.light_blue9))
            holder.txtVehicleType?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey3))
            holder.txtVehicleDesc?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey25))
            holder.txtFare?.setTextColor(ContextCompat.getColor(context, R.color.light_blue2))
            holder.txtTime?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey3))
            holder.imgPassenger?.setColorFilter(ContextCompat.getColor(context, R.color.colorGrey3))
            holder.txtPassengerNo?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey3))
        } else {
            holder.layoutVehicleType?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            holder.txtVehicleType?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey22))
            holder.txtVehicleDesc?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey22))
            holder.txtFare?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey8))
            holder.txtTime?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey22))
            holder.imgPassenger?.setColorFilter(ContextCompat.getColor(context, R.color.colorGrey22))
            holder.txtPassengerNo?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey22))
        }

        // The default vehicle drawable shows while the icon loads and also when loading fails.
        // dontAnimate turns off Glide's transition, so a reused row swaps its image at once.
        holder.imgVehicleType?.let {
            GlideApp.with(context)
                .load(taxiType.iconNormal)
                .placeholder(R.drawable.default_vehicle)
                .error(R.drawable.default_vehicle)
                .dontAnimate()
                .into(it)
        }
    }

    private fun bindBannerType(
        holder: BannerViewHolder,
        taxiType: ObjTaxiType,
        context: Context
    ) {

        // The banner image comes from the same bannerUrl that made getItemViewType choose this
        // layout.
        holder.imgBanner?.let {
            GlideApp.with(context)
                .load(taxiType.bannerUrl)
                .into(it)
        }

        holder.strikethroughView?.background?.setColorFilter(ContextCompat.getColor(context, R.color.colorGrey8), PorterDuff.Mode.SRC_OVER)

        if (taxiType.objFareList.isEmpty() == false) {
            //fixed fare -- dynamic vs fixed fare
            //promo vs not promo
            val taxiFareTypeFixedFare = taxiType.objFareList[selectedTripOptions]
            val taxiFareTypeDefault = taxiType.objFareList[0]

            if (taxiFareTypeFixedFare.totalFareDiscount != "" && taxiType.isFixFare) {
                //promo fixed fare
                holder.txtBannerFare?.text = context.getString(
                    R.string.fare_value_min_main,
                    taxiFareTypeDefault.totalFareDiscount
                )

                // Unlike in plain rows, fares here are parsed and cut to whole numbers, so a
                // first-entry totalFare of 15.90 is shown as 15.
                if (taxiFareTypeFixedFare.totalFareDiscount.toDouble() != taxiFareTypeDefault.totalFare?.toDouble()) {
                    holder.rlBannerInitialFare?.visibility = View.VISIBLE
                    holder.txtBannerInitialFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeDefault.totalFare?.toDouble()?.toInt().toString()
                    )
                }

            } else if (taxiFareTypeFixedFare.totalFareDiscount == "" || taxiType.isFixFare) {
                // This follows the same split as in bindNormalType: it is reached only with an
                // empty discount, and isFixFare decides between a range and a single value. Both
                // ends of the range are truncated, so 10.40 and 14.80 show as 10-14.
                if (taxiFareTypeFixedFare.totalFareDiscount == "" && !taxiType.isFixFare) {
                    //no promo dynamic fare
                    holder.txtBannerFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeDefault.totalFare?.toDouble()?.toInt().toString() + "-" + taxiFareTypeDefault.totalFare2?.toDouble()?.toInt().toString()
                    )

                    holder.rlBannerInitialFare?.visibility = View.GONE
                    holder.txtBannerInitialFare?.text = ""
                } else {
                    //fixed fare no promo
                    holder.txtBannerFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeDefault.totalFare?.toDouble()?.toInt().toString()
                    )

                    holder.rlBannerInitialFare?.visibility = View.GONE
                    holder.txtBannerInitialFare?.text = ""
                }
            } else {
                //promo dynamic fare
                holder.txtBannerFare?.text = context.getString(
                    R.string.fare_value_min_main,
                    taxiFareTypeDefault.totalFareDiscount + "-" + taxiFareTypeDefault.totalFareDiscount2
                )

                // The struck-through range needs both ends of the selected entry's discount to
                // differ from the first entry's original ends.
                if (taxiFareTypeFixedFare.totalFareDiscount.toDouble() != taxiFareTypeDefault.totalFare?.toDouble() && taxiFareTypeFixedFare.totalFareDiscount2.toDouble() != taxiFareTypeDefault.totalFare2?.toDouble()) {
                    holder.rlBannerInitialFare?.visibility = View.VISIBLE
                    holder.txtBannerInitialFare?.text = context.getString(
                        R.string.fare_value_min_main,
                        taxiFareTypeDefault.totalFare?.toDouble()?.toInt().toString() + "-" + taxiFareTypeDefault.totalFare2?.toDouble()?.toInt().toString()
                    )
                }
            }
        } else {
            // With no fare entries, the fare and original-fare texts are cleared and the
            // original-fare text view itself is hidden.
            holder.txtBannerFare?.text = ""
            holder.txtBannerInitialFare?.visibility = View.GONE
            holder.txtBannerInitialFare?.text = ""
        }

        if (taxiType.duration != null && taxiType.duration?.isNotEmpty()!!) {
            holder.txtBannerTime?.text = taxiType.duration
        } else {
            holder.txtBannerTime?.text = ""
        }

        // Unselected banners are dimmed to 30% opacity, and the fare is shown in yellow on the
        // selected banner and in white otherwise.
        if (taxiType.isSelected) {
            holder.layoutVehicleTypeBanner?.alpha = 1f
            holder.txtBannerFare?.setTextColor(ContextCompat.getColor(context, R.color.colorYellow))
        } else {
            holder.layoutVehicleTypeBanner?.alpha = 0.3f
            holder.txtBannerFare?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
    }

    /**
     * Appends rather than replaces. The option index and seat flag then apply to every row, old
     * and new. The method does not call notifyDataSetChanged, so the list shows the new data only
     * after the caller does.
     */
    fun addTaxiTypeToList(vehicleList: List<ObjTaxiType>, selectedTripOptions: Int, needHideNoOfSeat: Boolean) {
        vehicleTypeList.addAll(vehicleList)
        this.selectedTripOptions = selectedTripOptions
        this.needHideNoOfSeat = needHideNoOfSeat
    }

    /**
     * Caches the child views of a plain row once per inflated view. findViewById returns null for
     * an id that is not in the layout, which is why every use goes through a safe call.
     */
    private inner class TaxiTypeViewHolder(item: View) {
        var layoutVehicleType: ConstraintLayout? = null
        var imgVehicleType: ImageView? = null
        var txtVehicleType: TextView? = null
        var txtVehicleDesc: TextView? = null
        var txtFare: TextView? = null
        var txtTime: TextView? = null
        var txtInitialFare: TextView? = null
        var rlLoading: RelativeLayout? = null
        val animationView: LottieAnimationView?
        var rlInitialFare: RelativeLayout? = null
        var strikethroughView: View? = null

        var llPassengerNo: LinearLayout? = null
        var txtPassengerNo: TextView? = null
        var imgPassenger: ImageView? = null

        init {
            layoutVehicleType = item.findViewById(R.id.layoutVehicleType)
            imgVehicleType = item.findViewById(R.id.imgVehicleType)
            txtVehicleType = item.findViewById(R.id.txtVehicleType)
            txtVehicleDesc = item.findViewById(R.id.txtVehicleDesc)
            txtFare = item.findViewById(R.id.txtFare)
            txtTime = item.findViewById(R.id.txtTime)
            txtInitialFare = item.findViewById(R.id.txtInitialFare)
            rlLoading = item.findViewById(R.id.rlLoading)
            animationView = item.findViewById(R.id.lottieAnimationView)
            rlInitialFare = item.findViewById(R.id.rlInitialFare)
            strikethroughView = item.findViewById(R.id.strikethrough_view)

            llPassengerNo = item.findViewById(R.id.llPassengerNo)
            txtPassengerNo = item.findViewById(R.id.txtPassengerNo)
            imgPassenger = item.findViewById(R.id.imgPassenger)
        }
    }

    /**
     * Caches the child views of a banner row in the same way. Its strikethrough view is looked up
     * by the same id as in the plain layout.
     */
    private inner class BannerViewHolder(item: View) {
        var layoutVehicleTypeBanner: ConstraintLayout? = null
        var imgBanner: ImageView? = null

        var txtBannerFare: TextView? = null
        var txtBannerTime: TextView? = null
        var txtBannerInitialFare: TextView? = null
        var rlBannerInitialFare: RelativeLayout? = null
        var strikethroughView: View? = null

        init {
            layoutVehicleTypeBanner = item.findViewById(R.id.layoutVehicleTypeBanner)
            imgBanner = item.findViewById(R.id.imgBanner)
            txtBannerFare = item.findViewById(R.id.txtBannerFare)
            txtBannerTime = item.findViewById(R.id.txtBannerTime)
            txtBannerInitialFare = item.findViewById(R.id.txtBannerInitialFare)
            rlBannerInitialFare = item.findViewById(R.id.rlBannerInitialFare)
            strikethroughView = item.findViewById(R.id.strikethrough_view)
        }
    }
}
