/*
 * Maps the namespaced PassChangePasswordResponse element of a reply to the result object it wraps.
 */
package my.com.selvato.selvato.network.changepassword.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassChangePasswordResponse",strict = false)
@Namespace(reference="http://tempuri.org/")
class ChangePasswordResponse {

    /**
     * This element is required by default, so reading fails if the result child is missing.
     */
    @get:Element(name = "PassChangePasswordResult")
    @set:Element(name = "PassChangePasswordResult")
    var result : ChangePasswordResponseData? = null
}
