/*
 * Models the SOAP body for the terms request with Simple XML. It wraps one optional PassGetTerms
 * element, which is left out when null.
 */
package my.com.selvato.selvato.network.gettermandconditions.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="soap:Body", strict = false)
class GetTermAndConditionsRequestBody
{
    @get:Element(name = "PassGetTerms", required = false)
    @set:Element(name = "PassGetTerms", required = false)
    var getReferralMessageRequestData: GetTermAndConditionsRequestData? = null
}
