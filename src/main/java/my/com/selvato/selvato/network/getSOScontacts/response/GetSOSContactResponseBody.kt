/*
 * Top of the SOS contact reply chain: Body holds the response, whose result carries objDT, then
 * diffgram, then the contact list, and strict = false skips other Body children.
 */
package my.com.selvato.selvato.network.getSOScontacts.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetSOSContactResponseBody {
    @get:Element(name = "PassGetSOSContactResponse", required = false)
    @set:Element(name = "PassGetSOSContactResponse", required = false)
    var data: GetSOSContactResponse? = null
}
