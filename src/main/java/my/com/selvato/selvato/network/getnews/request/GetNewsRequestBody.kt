/*
 * Maps the soap:Body of a news request around one PassGetNewsList element, with the prefix written
 * literally into the element name.
 */
package my.com.selvato.selvato.network.getnews.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetNewsRequestBody {

    @get:Element(name = "PassGetNewsList", required = false)
    @set:Element(name = "PassGetNewsList", required = false)
    var getNewsRequestData: GetNewsRequestData? = null
}
