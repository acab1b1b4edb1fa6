/*
 * Maps the diffgram wrapper that holds the list of payment type rows.
 */
package my.com.selvato.selvato.network.getpaymenttype.response

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "diffgram", strict = false)
class PaymentTypeDiffGram{
    /**
     * Null when NewDataSet is absent, which differs from an empty list; consumers must handle
     * both.
     */
    @get:ElementList(name = "NewDataSet", required = false)
    @set:ElementList(name = "NewDataSet", required = false)
    var dataSet: ArrayList<PaymentType>?= null
}
