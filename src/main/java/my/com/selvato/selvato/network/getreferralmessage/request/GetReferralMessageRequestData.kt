/*
 * Holds the fields of the referral-message SOAP call; Simple XML writes each property as a child
 * element of the request element, with the namespace given through an xmlns attribute.
 */
package my.com.selvato.selvato.network.getreferralmessage.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetReferralMessage" , strict = false)
class GetReferralMessageRequestData {

    /**
     * The default namespace is written as a plain attribute, because this class carries no
     * Namespace annotation.
     */
    @set:Attribute(name = "xmlns" , required = false)
    @get:Attribute(name = "xmlns" , required = false)
    var attribute: String = "http://tempuri.org/"

    @set:Element(name = "strAuthToken" , required = false)
    @get:Element(name = "strAuthToken" , required = false)
    var authToken: String = ""

    @set:Element(name = "strLanguage" , required = false)
    @get:Element(name = "strLanguage" , required = false)
    var language: String = ""

    @set:Element(name = "strAppSrc" , required = false)
    @get:Element(name = "strAppSrc" , required = false)
    var appSrc: String = ""

}
