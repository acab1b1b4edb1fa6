/*
 * Contract the presenter uses to drive the payment screen: toggle loading and deliver preferred
 * and other method lists, either possibly null.
 */
package my.com.selvato.selvato.ui.paymentmethod.view

import java.util.ArrayList

import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.ui.base.view.MVPView

interface PaymentMethodMVPView : MVPView {

    fun hideLoading()

    fun populatePaymentMethods(
        preferredMethods: ArrayList<ObjPaymentMethod>?,
        otherMethods: ArrayList<ObjPaymentMethod>?
    )

    fun showLoading()
}
