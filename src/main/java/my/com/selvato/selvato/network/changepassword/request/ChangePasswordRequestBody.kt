/*
 * Holds the SOAP body of a change-password request, where Simple XML writes the request data as an
 * optional child element.
 */
package my.com.selvato.selvato.network.changepassword.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class ChangePasswordRequestBody {
    @get:Element(name = "PassChangePassword", required = false)
    @set:Element(name = "PassChangePassword", required = false)
    var changePasswordRequestData: ChangePasswordRequestData? = null
}
