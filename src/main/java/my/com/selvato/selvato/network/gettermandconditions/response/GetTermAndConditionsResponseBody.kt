/*
 * Matches the SOAP Body by local name and holds the optional PassGetTermsResponse, which stays
 * null when absent; other children are ignored.
 */
package my.com.selvato.selvato.network.gettermandconditions.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="Body", strict = false)
class GetTermAndConditionsResponseBody
{
    @get:Element(name = "PassGetTermsResponse", required = false)
    @set:Element(name = "PassGetTermsResponse", required = false)
    var data: GetTermAndConditionsResponse? = null
}
