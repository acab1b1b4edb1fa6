package my.com.selvato.selvato.tools

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp (and GlideRequests,
 * GlideRequest, GlideOptions) in this package from it; the default Glide setup is kept.
 */
@GlideModule
class SelvatoGlideModule : AppGlideModule() {

    /**
     * No library registers Glide modules through the manifest, so it is not scanned.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
