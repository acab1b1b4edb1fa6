/*
 * Contract for saving, reading and clearing the remembered payment method.
 */
package my.com.selvato.selvato.database.paymentmethod

import io.reactivex.Single

interface PaymentMethodRepo {
    fun addRecentPaymentMethod(paymentMethod: PaymentMethod)
    fun loadRecentSelectPaymentMethod(): Single<PaymentMethod>
    fun deleteRecentPaymentMethod()
}
