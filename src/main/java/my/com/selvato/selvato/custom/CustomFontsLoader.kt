/*
 * Lazily loads a fixed set of font resources into a shared array on the first getTypeface call.
 * Callers pick a font by its index in fontPath.
 */
package my.com.selvato.selvato.custom

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import my.com.selvato.selvato.R

import timber.log.Timber

object CustomFontsLoader {
    private const val TAG = "CustomFontsLoader"
    private const val NUM_OF_CUSTOM_FONTS = 5
    /**
     * Set after the first load attempt even if some fonts failed, so failed entries stay null and
     * are never retried.
     */
    private var fontsLoaded = false
    private val fonts: Array<Typeface?> = arrayOfNulls(NUM_OF_CUSTOM_FONTS)
    private val fontPath = intArrayOf(
            R.font.helvetica_bold,
            R.font.notosans_regular,
            R.font.notosans_medium,
            R.font.notosans_bold,
            R.font.notosans_semibold
    )

    private fun loadFonts(context: Context) {
        for (index in 0 until NUM_OF_CUSTOM_FONTS) {
            try {
                // A font that fails to load is logged and its slot is left null.
                fonts[index] = ResourcesCompat.getFont(context, fontPath[index])
            } catch (e: Exception) {
                Timber.tag(TAG).e("loadFonts " + e.message)
            }
        }
        fontsLoaded = true
    }

    /**
     * fontIdentifier must be between 0 and 4, following fontPath's order; any other value throws
     * an out-of-bounds exception.
     */
    fun getTypeface(context: Context, fontIdentifier: Int): Typeface? {
        if (!fontsLoaded) {
            loadFonts(context)
        }
        return fonts[fontIdentifier]
    }
}
