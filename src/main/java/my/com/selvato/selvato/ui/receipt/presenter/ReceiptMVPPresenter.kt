/*
 * Declares the presenter contract for the receipt screen: setup from a Bundle, a star rating
 * passed as a Double, seven category-rating clicks, rating submission with a message, and back
 * navigation.
 */
package my.com.selvato.selvato.ui.receipt.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor
import my.com.selvato.selvato.ui.receipt.view.ReceiptMVPView

interface ReceiptMVPPresenter<V : ReceiptMVPView, I : ReceiptMVPInteractor> : MVPPresenter<V, I> {

    fun onSetup(json: Bundle)
    fun onStarClicks(rating: Double)
    fun onRateCleanClick()
    fun onRateHelpfulClick()
    fun onRateFriendlyClick()
    fun onRateNavigatorClick()
    fun onRateMusicClick()
    fun onRateSafeClick()
    fun onRateSnackClick()
    fun onSubmitRating(ratingMsg: String)
    fun onBackPress()
}
