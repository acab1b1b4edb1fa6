/*
 * Mutable banner holder with a display duration, title, image URL and link URL, all null until
 * set.
 */
package my.com.selvato.selvato.model

class ObjBanner {
    var bannerDuration: Int? = null
    var bannerTitle: String? = null
    var bannerImgUrl: String? = null
    var bannerLinkUrl: String? = null
}
