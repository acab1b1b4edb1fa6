/*
 * Holds the three text values carried in RequeryResult.
 */
package my.com.selvato.selvato.network.getcreditcardsinfo.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "RequeryResult", strict = false)
class GetCreditCardsInfoResponseData {
    /**
     * All three fields are optional, so any element absent from the reply keeps the empty-string
     * default rather than null.
     */
    @get:Element(name = "param1", required = false)
    @set:Element(name = "param1", required = false)
    var param1 = ""

    @get:Element(name = "param2", required = false)
    @set:Element(name = "param2", required = false)
    var param2 = ""

    @get:Element(name = "param3", required = false)
    @set:Element(name = "param3", required = false)
    var param3 = ""
}
