/*
 * Maps the news operation's response element in the tempuri namespace and passes its single result
 * element on to GetNewsResponseData.
 */
package my.com.selvato.selvato.network.getnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetNewsListResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetNewsResponse {
    /**
     * Required by default, so a response without PassGetNewsListResult makes Simple XML fail the
     * whole read.
     */
    @get:Element(name = "PassGetNewsListResult")
    @set:Element(name = "PassGetNewsListResult")
    var result: GetNewsResponseData?= null
}
