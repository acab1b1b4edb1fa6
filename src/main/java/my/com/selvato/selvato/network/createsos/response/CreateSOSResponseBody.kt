/*
 * SOAP Body wrapper for the create-SOS reply; strict = false skips unknown children, and data
 * stays null when PassCreateSOSResponse is absent.
 */
package my.com.selvato.selvato.network.createsos.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class CreateSOSResponseBody {
    @get:Element(name = "PassCreateSOSResponse", required = false)
    @set:Element(name = "PassCreateSOSResponse", required = false)
    var data: CreateSOSResponse? = null
}
