/*
 * Maps the namespaced PassGetDriverByTaxiProduct2Response element.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetDriverByTaxiProduct2Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetDriverByTaxiTypeResponse {
    /**
     * Required element: a response lacking PassGetDriverByTaxiProduct2Result makes deserialization
     * throw instead of yielding a null result.
     */
    @get:Element(name = "PassGetDriverByTaxiProduct2Result")
    @set:Element(name = "PassGetDriverByTaxiProduct2Result")
    var result: GetDriverByTaxiTypeResponseData? = null
}
