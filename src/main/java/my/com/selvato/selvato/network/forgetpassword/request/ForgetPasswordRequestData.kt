/*
 * Serializes the PassResetPW payload with email, app source and auth token elements, plus an xmlns
 * attribute that defaults to the tempuri.org service namespace.
 */
package my.com.selvato.selvato.network.forgetpassword.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassResetPW", strict = false)
class ForgetPasswordRequestData {
    @get:Element(name = "strEmail", required = false)
    @set:Element(name = "strEmail", required = false)
    var emailAddress: String = ""

    /**
     * Left null, this and authToken are omitted from the output because neither element is
     * required.
     */
    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String? = null

    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = null
}
