/*
 * Holds the status code and error text from a change-password reply.
 */
package my.com.selvato.selvato.network.changepassword.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassChangePasswordResult",strict = false)
class ChangePasswordResponseData {

    /**
     * Stays empty if the reply omits strReturn, while the cancel-order reply defaults to "0"
     * instead.
     */
    @get:Element(name = "strReturn",required = false)
    @set:Element(name = "strReturn",required = false)
    var responseStatus = ""

    @get:Element(name = "strErrMessage",required = false)
    @set:Element(name = "strErrMessage",required = false)
    var errorMessage = ""
}
