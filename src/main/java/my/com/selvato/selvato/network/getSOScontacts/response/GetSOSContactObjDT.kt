/*
 * Wraps the objDT element of the SOS contact result and holds the optional diffgram that carries
 * the contact rows.
 */
package my.com.selvato.selvato.network.getSOScontacts.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetSOSContactObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: SOSContactDiffGram? = null
}
