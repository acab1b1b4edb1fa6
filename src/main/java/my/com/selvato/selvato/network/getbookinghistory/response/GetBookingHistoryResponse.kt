/*
 * Binds the response element in the tempuri namespace to its result. Unlike the other properties,
 * result is required, so a response without that element fails to deserialize.
 */
package my.com.selvato.selvato.network.getbookinghistory.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetOrderManagementByMemberResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetBookingHistoryResponse {
    @get:Element(name = "PassGetOrderManagementByMemberResult")
    @set:Element(name = "PassGetOrderManagementByMemberResult")
    var result: GetBookingHistoryResponseData? = null
}
