/*
 * Wraps the registration payload in a prefixed SOAP body; a null payload is left out of the
 * output.
 */
package my.com.selvato.selvato.network.register.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class RegisterRequestBody {

    @set:Element(name = "PassRegister6", required = false)
    @get:Element(name = "PassRegister6", required = false)
    var registerRequestData: RegisterRequestData? = null

}
