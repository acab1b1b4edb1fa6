/*
 * Applies a fixed typeface, and a text size when sp is not null, to both the drawn and the
 * measured paint, so the text is laid out at the same size it is drawn.
 */
package my.com.selvato.selvato.custom

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

// Span that applies a custom typeface and, optionally, a text size
class CustomTFSpan(val tf: Typeface, val sp: Float?) : TypefaceSpan("") {
    private fun applyTypeFace(p: Paint, tf: Typeface, sp: Float?) {
        // A null sp leaves the paint's current size; a set value goes straight into
        // Paint.textSize, which is in pixels, with no conversion here.
        if (sp != null) {
            p.textSize = sp
        }
        p.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeFace(ds, tf, sp)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeFace(paint, tf, sp)
    }
}
