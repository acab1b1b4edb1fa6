/*
 * Maps PassGetSOSContactResponse, in the service namespace, to the result it must contain.
 */
package my.com.selvato.selvato.network.getSOScontacts.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetSOSContactResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetSOSContactResponse {
    /**
     * Because of required = true, a reply without PassGetSOSContactResult fails to parse instead
     * of leaving result null.
     */
    @get:Element(name = "PassGetSOSContactResult", required = true)
    @set:Element(name = "PassGetSOSContactResult", required = true)
    var result: GetSOSContactResponseData? = null
}
