/*
 * Declares the calls the cancel-order presenter makes on its screen. One call relabels a preset
 * reason, two toasts report a missing reason or an empty comment, and the remaining calls report
 * no connection or a successful cancellation.
 */
package my.com.selvato.selvato.ui.cancelorder.view

import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * What the cancel-order presenter drives: the reason list, the validation toasts and the outcome.
 */
interface CancelOrderMVPView : MVPView {

    /**
     * Switches the first preset reason to the delivery wording (service type "D").
     */
    fun setFirstReasonToDelivery()

    fun showCommentSectionEmptyToast()

    fun showNoInternetSnackbar()

    fun showOrderCancelSuccessfulDialog()

    fun showSelectCancellationToast()
}
