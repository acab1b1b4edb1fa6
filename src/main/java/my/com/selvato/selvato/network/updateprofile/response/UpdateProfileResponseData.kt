/*
 * Holds the strReturn status text read from the PassUpdateProfile6Result element.
 */
package my.com.selvato.selvato.network.updateprofile.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassUpdateProfile6Result", strict = false)
class UpdateProfileResponseData {
    /**
     * Keeps its empty-string default when the reply omits strReturn.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus = ""
}
