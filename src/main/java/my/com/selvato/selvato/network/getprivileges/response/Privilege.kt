/*
 * Maps one deal row of the diffgram onto plain strings, each left as empty text when its element
 * is absent, while unknown elements are ignored.
 */
package my.com.selvato.selvato.network.getprivileges.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class Privilege {

    @get:Element(name = "RECID", required = false)
    @set:Element(name = "RECID", required = false)
    var recId: String = ""
    @get:Element(name = "DealDesc", required = false)
    @set:Element(name = "DealDesc", required = false)
    var description: String = ""
    /**
     * Keeps ImageUrl text as given; nothing here checks that it forms a usable URL.
     */
    @get:Element(name = "ImageUrl", required = false)
    @set:Element(name = "ImageUrl", required = false)
    var thumbnailUrl: String = ""
    @get:Element(name = "MerchantTitle", required = false)
    @set:Element(name = "MerchantTitle", required = false)
    var merchantTitle: String = ""
    @get:Element(name = "CategoryTitle", required = false)
    @set:Element(name = "CategoryTitle", required = false)
    var categoryTitle: String = ""
    /**
     * Both flags and the end date arrive as raw text and are stored unparsed, so no boolean or
     * date conversion happens in this class.
     */
    @get:Element(name = "IsEnded", required = false)
    @set:Element(name = "IsEnded", required = false)
    var isPrivilegeEnded: String = ""
    @get:Element(name = "IsEmail", required = false)
    @set:Element(name = "IsEmail", required = false)
    var isPrivilegeEmail: String = ""
    @get:Element(name = "EndDate", required = false)
    @set:Element(name = "EndDate", required = false)
    var endDate: String = ""
}
