/*
 * Maps the namespaced PassRegister6Response element of a registration reply. Because strict =
 * false, unknown children are skipped, but the PassRegister6Result child is required.
 */
package my.com.selvato.selvato.network.register.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassRegister6Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class RegisterResponse {

    @set:Element(name = "PassRegister6Result")
    @get:Element(name = "PassRegister6Result")
    var result: RegisterResponseData? = null

}
