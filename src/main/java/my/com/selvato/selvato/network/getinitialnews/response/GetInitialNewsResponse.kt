/*
 * Models the PassGetNews3Response element in the tempuri namespace. Its result child is required,
 * so Simple XML fails to read a response that lacks it.
 */
package my.com.selvato.selvato.network.getinitialnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * Modules: GetInitialNews Response
 *          SOAP_OUTPUT
 */
@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassGetNews3Response", strict = false)
class GetInitialNewsResponse {

    @get:Element(name = "PassGetNews3Result")
    @set:Element(name = "PassGetNews3Result")
    var result: GetInitialNewsResponseData? = null
}
