/*
 * Maps the PassGetTermsResponse element in the service namespace. Its PassGetTermsResult child is
 * required, so parsing fails when that child is missing.
 */
package my.com.selvato.selvato.network.gettermandconditions.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name="PassGetTermsResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetTermAndConditionsResponse {
    @get:Element(name = "PassGetTermsResult")
    @set:Element(name = "PassGetTermsResult")
    var result: GetTermAndConditionsResponseData? = null
}
