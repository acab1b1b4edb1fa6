/*
 * Carries the three string fields of PassGetTermsResult. Each is optional and keeps an empty
 * string when its element is missing, so callers check contents rather than null.
 */
package my.com.selvato.selvato.network.gettermandconditions.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="PassGetTermsResult", strict = false)
class GetTermAndConditionsResponseData
{
    @get:Element(name="strReturn", required = false)
    @set:Element(name="strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name="strDescriptions", required = false)
    @set:Element(name="strDescriptions", required = false)
    var description: String = ""

    @get:Element(name="strErrMessage", required = false)
    @set:Element(name="strErrMessage", required = false)
    var errorMessage: String = ""
}
