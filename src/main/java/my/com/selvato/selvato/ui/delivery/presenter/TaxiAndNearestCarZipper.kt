/*
 * Combines one taxi-type response and one nearest-car response into an RxJava Observable of
 * Boolean, returned through the generic R. Both results must succeed before the presenter receives
 * the matched data sets. It also calls the presenter's view directly to show failure dialogs, so
 * the combiner has side effects beyond its return value.
 */
package my.com.selvato.selvato.ui.delivery.presenter

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponse
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponse
import my.com.selvato.selvato.network.gettaxitype.response.TaxiType
import my.com.selvato.selvato.network.getnearestcar.response.NearestCar
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView

/**
 * This BiFunction combines the [TaxiType] and [NearestCar] responses and hands
 * the matched data to the presenter; it emits false on a "0" status and a
 * "retry" error otherwise.
 */
class TaxiAndNearestCarZipper<T1, T2, R>(
    private val interactor: DeliveryMVPInteractor,
    private val presenter: DeliveryPresenter<*, *>
) : BiFunction<T1, T2, R> {

    /**
     * R is erased at runtime, so the casts to R below never fail inside apply. A caller that
     * declares R as anything other than an Observable type fails only where it uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {

        // The argument order is fixed: passing the two responses swapped throws ClassCastException
        // on these casts.
        val nearestCarResponse: GetNearestCarResponse = t2 as GetNearestCarResponse
        val taxiTypeResponse: GetTaxiTypeResponse = t1 as GetTaxiTypeResponse

        // Success requires both statuses to be exactly "1"; a null result or status on either side
        // counts as not successful.
        return if (taxiTypeResponse.result?.responseStatus == "1" && nearestCarResponse.result?.responseStatus == "1") {
            val taxiTypeDataSet = taxiTypeResponse.result?.objDT?.diffgram?.dataSet
            val nearestCarDataSet = nearestCarResponse.result?.objDT?.diffgram?.dataSet
            val selectedTaxi = interactor.getSelectedTaxiRecId()?:""
            // If either data set is null, manageTaxiTypeData is skipped, but the method still
            // emits true.
            if (taxiTypeDataSet != null && nearestCarDataSet != null) {
                presenter.manageTaxiTypeData(
                    taxiTypeDataSet,
                    nearestCarDataSet,
                    selectedTaxi
                )
            }
            return Observable.just(true) as R

        } else {

            // Show error message
            if (taxiTypeResponse.result?.responseStatus == "0" || nearestCarResponse.result?.responseStatus == "0") {
                // The view is null-checked on every call, so no UI is shown when the presenter has
                // no view attached.
                presenter.view?.showServiceNotAvailable()
                presenter.view?.hideDeliveryDescription()

                // The server's message is shown only when the taxi-type response itself is "0" and
                // its message is non-empty. For example, taxi "1" with car "0" enters this block
                // but shows the generic unable-to-proceed dialog.
                if (taxiTypeResponse.result?.responseStatus == "0" && taxiTypeResponse.result?.errorMessage?.isNotEmpty() == true) {
                    presenter.view?.showAlertMessageDialog(taxiTypeResponse.result?.errorMessage.toString())
                } else {
                    presenter.view?.showUnableToProceedDialog()
                }
                return Observable.just(false) as R

            } else {
                // This covers any pair with neither status "1"-and-"1" nor any "0", for example
                // taxi "1" with a null car status or a status of "2". The error carries the
                // message "retry", which the caller can check for.
                return Observable.error<Throwable>(Throwable("retry")) as R
            }

        }
    }
}
