/*
 * Maps the PassGetNearestCarResponse element in the tempuri.org namespace, ignoring unknown
 * children because strict is false.
 */
package my.com.selvato.selvato.network.getnearestcar.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetNearestCarResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetNearestCarResponse {

    /**
     * Unlike its siblings this element is required, so deserialization fails when
     * PassGetNearestCarResult is missing.
     */
    @get:Element(name = "PassGetNearestCarResult")
    @set:Element(name = "PassGetNearestCarResult")
    var result: GetNearestCarResponseData? = null
}
