/*
 * Maps one deal row from the returned table; every field is an optional string defaulting to
 * empty, and unknown columns are skipped because strict is false.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response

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
     * Kept as the raw text the service sends; no conversion to a boolean happens here.
     */
    @get:Element(name = "IsEnded", required = false)
    @set:Element(name = "IsEnded", required = false)
    var isPrivilegeEnded: String = ""

    /**
     * Same raw-string treatment as IsEnded.
     */
    @get:Element(name = "IsEmail", required = false)
    @set:Element(name = "IsEmail", required = false)
    var isPrivilegeEmail: String = ""

    /**
     * Stored unparsed, so any date handling falls to callers.
     */
    @get:Element(name = "EndDate", required = false)
    @set:Element(name = "EndDate", required = false)
    var endDate: String = ""

}
