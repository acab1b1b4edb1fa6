/*
 * A base Glide target that reports a fixed size and keeps the request Glide assigns. Its lifecycle
 * and load-status callbacks are left empty, so subclasses only need to implement onResourceReady
 * and onLoadCleared.
 */
package my.com.selvato.selvato.tools

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Util

abstract class CustomTarget<T> @JvmOverloads constructor(
    private val width: Int = Target.SIZE_ORIGINAL,
    private val height: Int = Target.SIZE_ORIGINAL
) : Target<T> {

    /**
     * Glide sets this through setRequest; it is held only so getRequest can hand it back.
     */
    private var request: Request? = null

    init {
        // Fails at construction for values such as width 0 or -5, while SIZE_ORIGINAL is accepted
        // for either side.
        require(Util.isValidDimensions(width, height)) {
            "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: $width and height: $height"
        }
    }

    override fun getRequest(): Request? {
        return request
    }

    override fun setRequest(request: Request?) {
        this.request = request
    }

    /**
     * Answers at once with the constructor's values, so Glide never waits on layout; with the
     * defaults it loads at the source's original size.
     */
    override fun getSize(cb: SizeReadyCallback) {
        cb.onSizeReady(width, height)
    }

    override fun onStart() {
        // Do Nothing.
    }

    override fun onStop() {
        // Do Nothing.
    }

    override fun onDestroy() {
        // Do Nothing.
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        // Do Nothing.
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Do Nothing.
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // Do Nothing.
    }
}
