/*
 * Implements PaymentMethodRepo by passing each call unchanged to the injected PaymentMethodDao.
 * addRecentPaymentMethod maps onto the DAO's addRecentPayment, whose REPLACE insert overwrites any
 * earlier row for that passenger.
 */
package my.com.selvato.selvato.database.paymentmethod

import io.reactivex.Single

import javax.inject.Inject

class PaymentMethodRepository @Inject constructor(private val paymentMethodDao: PaymentMethodDao) : PaymentMethodRepo {

    override fun addRecentPaymentMethod(paymentMethod: PaymentMethod) {
        paymentMethodDao.addRecentPayment(paymentMethod)
    }

    override fun loadRecentSelectPaymentMethod(): Single<PaymentMethod> {
        return paymentMethodDao.loadRecentSelectPaymentMethod()
    }

    override fun deleteRecentPaymentMethod() {
        paymentMethodDao.deleteRecentPaymentMethod()
    }

}
