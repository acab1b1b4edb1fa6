/*
 * Maps the namespaced PassUpdateICResponse element inside the SOAP Body of an IC upload reply.
 */
package my.com.selvato.selvato.network.uploadverification.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassUpdateICResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class UploadVerificationResponse {
    /**
     * Simple XML treats this element as required by default, so a reply without it fails to parse.
     */
    @get:Element(name = "PassUpdateICResult")
    @set:Element(name = "PassUpdateICResult")
    var result: UploadVerificationResponseData? = null
}
