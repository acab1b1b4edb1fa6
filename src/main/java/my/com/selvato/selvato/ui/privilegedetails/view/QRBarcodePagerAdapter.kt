/*
 * Shows a voucher code on ViewPager pages, one per entry in codeType, as either a QR code or a
 * Code 128 barcode. instantiateItem inflates a page, stores its ViewHolder in viewHash, then picks
 * a renderer by comparing the page title with the localized QR and barcode titles. Each renderer
 * encodes voucherCode with ZXing and writes the bitmap and a message into the holder at a fixed
 * key, so the QR page must sit at position 0 and the barcode page at position 1.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.util.HashMap

import my.com.selvato.selvato.R
import my.com.selvato.selvato.utils.CommonUtil

class QRBarcodePagerAdapter(
        private val mContext: Context,
        private val codeType: List<String>,
        private val voucherCode: String?)
    : PagerAdapter() {
    /**
     * Holders keyed by page position; destroyItem never removes entries, so re-instantiating a
     * position replaces its holder.
     */
    private val viewHash: HashMap<Int, ViewHolder>
    private val inflater: LayoutInflater

    init {
        viewHash = HashMap()
        inflater = LayoutInflater.from(mContext)
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return codeType.size
    }

    /**
     * Titles also select the renderer, so a title matching neither localized string gives a page
     * with no code.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return codeType[position]
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val layout = inflater.inflate(R.layout.viewpager_code, collection, false)
        val holder = ViewHolder(layout, position)
        layout.tag = holder
        // Must be stored before rendering, because the renderers look the holder up here instead
        // of receiving it.
        viewHash[position] = holder
        collection.addView(layout)

        when (codeType[position]) {
            mContext.getString(R.string.title_QRcode) -> renderQrCode()
            mContext.getString(R.string.title_Barcode) -> renderBarcode()
        }

        return layout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    private fun renderBarcode() {
        // Uses the holder at key 1 whatever position triggered the call; the non-null assertion
        // throws if position 1 has no holder yet.
        viewHash[1]?.txtMsgCode!!.text = mContext.getString(R.string.message_Barcode)
        val multiFormatWriter = MultiFormatWriter()
        try {
            // 400 by 100 dp gives a wide strip for a linear barcode, where the QR renderer uses a
            // 350 dp square.
            val width = CommonUtil.convertDpToPixel(mContext, 400)
            val height = CommonUtil.convertDpToPixel(mContext, 100)
            val bitMatrix = multiFormatWriter.encode(voucherCode, BarcodeFormat.CODE_128, width, height)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            viewHash[1]?.ivCode?.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

    }

    private fun renderQrCode() {
        viewHash[0]?.txtMsgCode!!.text = mContext.getString(R.string.message_QRcode)
        val multiFormatWriter = MultiFormatWriter()
        try {
            val width = CommonUtil.convertDpToPixel(mContext, 350)
            val height = CommonUtil.convertDpToPixel(mContext, 350)
            val bitMatrix = multiFormatWriter.encode(voucherCode, BarcodeFormat.QR_CODE, width, height)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            viewHash[0]?.ivCode?.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

    }

    inner class ViewHolder(layout: View, internal val position: Int) {
        var txtMsgCode: TextView? = layout.findViewById(R.id.tvMsgCode)
        var ivCode: ImageView? = layout.findViewById(R.id.ivCode)
    }

}
