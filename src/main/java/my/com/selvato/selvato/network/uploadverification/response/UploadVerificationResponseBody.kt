/*
 * Maps the SOAP Body of the IC upload reply; unknown elements are skipped, and a missing response
 * leaves data null.
 */
package my.com.selvato.selvato.network.uploadverification.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class UploadVerificationResponseBody {
    @get:Element(name = "PassUpdateICResponse", required = false)
    @set:Element(name = "PassUpdateICResponse", required = false)
    var data: UploadVerificationResponse? = null
}
