/*
 * Simple XML mapping for the PassCreateSOSResponse element in the tempuri.org namespace; its
 * required PassCreateSOSResult child fills result, and a missing one makes deserialization fail.
 */
package my.com.selvato.selvato.network.createsos.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassCreateSOSResponse", strict = false)
class CreateSOSResponse {
    @get:Element(name = "PassCreateSOSResult", required = true)
    @set:Element(name = "PassCreateSOSResult", required = true)
    var result: CreateSOSResponseData? = null
}
