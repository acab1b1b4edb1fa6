/*
 * Request body for the login check, written as a soap:Body element wrapping one PassCheckLogin
 * child, which is left out while null.
 */
package my.com.selvato.selvato.network.checktoken.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class CheckTokenRequestBody {
    @get:Element(name = "PassCheckLogin", required = false)
    @set:Element(name = "PassCheckLogin", required = false)
    var checkTokenRequestData: CheckTokenRequestData? = null
}
