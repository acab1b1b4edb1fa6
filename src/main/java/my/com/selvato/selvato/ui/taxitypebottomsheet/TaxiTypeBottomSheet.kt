/*
 * Bottom-sheet dialog listing vehicle types for a transport or delivery activity. setupVehicleList
 * must be called before the dialog is built, because setupDialog reads the list, trip option and
 * service type to fill the adapter. A layout listener then sizes the list and the sheet's peek
 * height from the measured header and row count. Tapping a row passes the chosen vehicle to the
 * host activity's presenter and closes the sheet.
 */
package my.com.selvato.selvato.ui.taxitypebottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.BottomSheetListView
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.view.BaseBottomDialogFragment
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.utils.CommonUtil

class TaxiTypeBottomSheet : BaseBottomDialogFragment() {

    private var selectedTripOptions: Int = 0
    /**
     * A value of "D" makes the adapter run in delivery mode, and any other value does not.
     */
    var serviceType: String = "T"

    @Inject
    internal lateinit var vehicleAdapter: TaxiTypeAdapter

    private var fixedHeight: Int = 0
    private var viewHeight: Int = 0

    private var vehicleTypeList: ArrayList<ObjTaxiType> = ArrayList()

    private var listView: BottomSheetListView? = null
    private var relativeLayout4: RelativeLayout? = null
    private var rlInfo: RelativeLayout? = null
    private var lblTrafficMessage: TextView? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {

        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.bottom_sheet_taxitype, null)

        dialog.setContentView(contentView)

        listView = contentView.findViewById(R.id.listView)

        relativeLayout4 = contentView.findViewById(R.id.relativeLayout4)

        rlInfo = contentView.findViewById(R.id.rlInfo)

        lblTrafficMessage = contentView.findViewById(R.id.lblTrafficMessage)

        // Fixed height of a single row; the list height is computed as row count times this value.
        viewHeight = CommonUtil.convertDpToPixel(requireContext(), 70)

        // Dynamic height listview

        vehicleAdapter.addTaxiTypeToList(vehicleTypeList, selectedTripOptions, serviceType == "D")

        // The adapter is filled from the stored list just before it is attached, so later changes
        // to vehicleTypeList do not reach it.
        listView?.adapter = vehicleAdapter

        relativeLayout4?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                val headerHeight = relativeLayout4!!.measuredHeight

                val displayMetric = DisplayMetrics()

                activity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetric)

                // The cap is 70% of the real display height, for example 1400 px on a 2000 px
                // screen.
                fixedHeight = (displayMetric.heightPixels * 0.7).toInt()

                // Example at density 3: 70 dp is 210 px, so three rows give 3 × 210 + 15 = 645 px.
                val listViewHeight = vehicleAdapter.count * viewHeight + CommonUtil.convertDpToPixel(context!!, 5)

                // A list shorter than the cap shrinks to fit (645 replaces 1400); a longer list
                // keeps the cap and scrolls.
                if (listViewHeight in 1..(fixedHeight - 1)) {

                    fixedHeight = listViewHeight
                }

                // This assumes the sheet content sits directly inside a CoordinatorLayout child;
                // any other parent makes the cast throw.
                val behavior = ((contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior

                if (behavior is BottomSheetBehavior<*>) {

                    // The peek height adds the header, so the whole list is visible when the sheet
                    // first opens.
                    behavior.peekHeight = fixedHeight + headerHeight
                }

                val params = listView?.layoutParams

                params?.height = fixedHeight

                listView?.layoutParams = params

                // The listener stays attached until the header has a measured height, so the
                // sizing repeats on each layout until then.
                if (headerHeight > 0) {

                    relativeLayout4?.removeOnLayoutChangeListener(this)
                }
            }
        })

        // The position indexes vehicleTypeList directly, which relies on the adapter rows being in
        // the same order as that list.
        listView?.setOnItemClickListener { _, _, position, _ ->

            activity?.run {

                when (this) {

                    is TransportActivity -> presenter.setSelectedTaxi(vehicleTypeList[position])

                    is DeliveryActivity -> presenter.setSelectedTaxi(vehicleTypeList[position])

                    else -> return@setOnItemClickListener
                }

                // The sheet is dismissed only after a supported host has received the selection;
                // for other hosts the early return leaves it open.
                dismiss()
            }
        }

        // The info row asks the host's presenter to show vehicle details and leaves the sheet
        // open.
        rlInfo?.setOnClickListener {

            activity?.run {

                when (this) {

                    is TransportActivity -> presenter.openVehicleInfo()

                    is DeliveryActivity -> presenter.openVehicleInfo()
                }
            }
        }
    }

    /**
     * The list is stored by reference, and calling this after the dialog is built does not refresh
     * the adapter.
     */
    fun setupVehicleList(vehicleList: ArrayList<ObjTaxiType>, selectedTripOptions: Int, serviceType: String) {

        this.vehicleTypeList = vehicleList
        this.selectedTripOptions = selectedTripOptions
        this.serviceType = serviceType
    }

    fun notifyDataSetChanged() {
    }

    companion object {

        val TAG: String = TaxiTypeBottomSheet::class.java.simpleName

        fun newInstance(): TaxiTypeBottomSheet {

            return TaxiTypeBottomSheet()
        }
    }
}
