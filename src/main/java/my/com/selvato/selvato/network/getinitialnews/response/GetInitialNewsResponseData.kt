/*
 * Holds the fields read from PassGetNews3Result. Every element is optional and reading is not
 * strict, so absent elements keep their defaults and extra ones are skipped.
 */
package my.com.selvato.selvato.network.getinitialnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Modules: GetInitialNews Response Data
 *          SOAP_OUTPUT
 */
@Root(name = "PassGetNews3Result", strict = false)
class GetInitialNewsResponseData {

    /**
     * Defaults to "0" rather than empty, so a reply without strReturn still carries that status.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = "0"

    @get:Element(name = "strRECID", required = false)
    @set:Element(name = "strRECID", required = false)
    var newsRecId: String = ""

    @get:Element(name = "strNewsTitle", required = false)
    @set:Element(name = "strNewsTitle", required = false)
    var newsTitle: String = ""

    @get:Element(name = "strNewsDesc", required = false)
    @set:Element(name = "strNewsDesc", required = false)
    var newsDescription: String = ""

    @get:Element(name = "strNewsURL", required = false)
    @set:Element(name = "strNewsURL", required = false)
    var newsUrl: String = ""

    @get:Element(name = "strType", required = false)
    @set:Element(name = "strType", required = false)
    var newsType: String = ""

    @get:Element(name = "strMessage", required = false)
    @set:Element(name = "strMessage", required = false)
    var forceUpdateMessage: String = ""

    /**
     * Like the other text fields, this stays empty when the element is absent, so callers cannot
     * tell a missing message from an empty one.
     */
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
