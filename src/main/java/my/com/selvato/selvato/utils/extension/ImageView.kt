package my.com.selvato.selvato.utils.extension

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Load image into [ImageView] using Glide lib
 * @param url image url to be load
 */
fun ImageView.loadImage(url: String) {
    // Glide is bound to the view's context, so the request follows that context's lifecycle.
    Glide.with(context).load(url).into(this)
}
