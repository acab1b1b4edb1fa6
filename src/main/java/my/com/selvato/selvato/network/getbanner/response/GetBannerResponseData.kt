/*
 * Holds the banner result, which is the banner table under objDT plus the status and error strings
 * beside it.
 */
package my.com.selvato.selvato.network.getbanner.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetBanner2Result", strict = false)
class GetBannerResponseData {
    @get:Element(name = "objDT", required = false)
    @set:Element(name = "objDT", required = false)
    var objDT: GetBannerObjDT? = null

    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    /**
     * Empty when strErrMessage is absent, so an empty string means the server sent no message.
     */
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
