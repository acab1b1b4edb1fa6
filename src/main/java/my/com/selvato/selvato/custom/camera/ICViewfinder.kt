/*
 * Draws a camera framing overlay: a dimmed layer over the whole view, with a rounded rectangle cut
 * clear and outlined in white. The cutout's height depends on type, and the overlay is built in an
 * off-screen bitmap on each draw.
 */
package my.com.selvato.selvato.custom.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import my.com.selvato.selvato.utils.CommonUtil

class ICViewfinder(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Fixed side inset of 25dp, converted to pixels once in init.
     */
    private var dimension25: Float
    /**
     * Holds 85dp in pixels, which is taken off the view height before the cutout is centred.
     */
    private var dimension75: Float
    /**
     * "IC" gives a cutout one third of the reduced height tall; any other value, null included,
     * gives two fifths.
     */
    var type: String? = "IC"


    init {

        val commonUtil = CommonUtil
        dimension25 = commonUtil.convertDpToPixel(context, 25).toFloat()
        dimension75 = commonUtil.convertDpToPixel(context, 85).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) return

        // Example with rectHeight 600: for "IC" the cutout runs from 200 to 400, otherwise from
        // 180 to 420.
        val rectHeight = (this.height - dimension75)

        val rectF: RectF = if (type == "IC") {
            RectF(
                    dimension25,
                    (rectHeight / 2) - (rectHeight / 6),
                    this.width - dimension25,
                    (rectHeight / 2) + (rectHeight / 6)
            )
        } else {
            RectF(
                    dimension25,
                    (rectHeight / 2) - (rectHeight / 5),
                    this.width - dimension25,
                    (rectHeight / 2) + (rectHeight / 5)
            )
        }

        val bitmap = Bitmap.createBitmap(
                this.width,
                this.height,
                Bitmap.Config.ARGB_8888
        )

        // The CLEAR step below erases pixels of this bitmap only, not what the view's canvas
        // already holds.
        val secCanvas = Canvas(bitmap)

        // Draw Background
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#77000000")
        paint.style = Paint.Style.FILL
        secCanvas.drawPaint(paint)

        // Remove Rect Area
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        val radius = 20f
        secCanvas.drawRoundRect(rectF, radius, radius, paint)

        // Draw Rect Border
        paint.xfermode = null
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        secCanvas.drawRoundRect(rectF, radius, radius, paint)

        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }
}
