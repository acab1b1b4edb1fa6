/*
 * Maps the outgoing soap:Body element, whose optional PassLogNewsRead child is written from
 * logReadNewsRequestData and left out while that field is null.
 */
package my.com.selvato.selvato.network.logreadnews.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class LogReadNewsRequestBody {
    @set:Element(name = "PassLogNewsRead", required = false)
    @get:Element(name = "PassLogNewsRead", required = false)
    var logReadNewsRequestData: LogReadNewsRequestData? = null
}
