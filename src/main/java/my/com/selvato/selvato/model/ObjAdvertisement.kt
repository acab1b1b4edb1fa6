/*
 * Mutable holder for an advertisement's title, image URL, hyperlink and description, each starting
 * empty.
 */
package my.com.selvato.selvato.model

class ObjAdvertisement
{
    var title: String? = ""
    var imageUrl: String? = ""
    var hyperlink: String? = ""
    var description: String? = ""
}
