/*
 * Entry point for reading the news call's SOAP Body; data stays null when the response element is
 * missing, so callers must null-check it.
 */
package my.com.selvato.selvato.network.getnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetNewsResponseBody {
    @get:Element(name = "PassGetNewsListResponse", required = false)
    @set:Element(name = "PassGetNewsListResponse", required = false)
    var data: GetNewsResponse? = null
}
