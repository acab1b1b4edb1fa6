/*
 * Contract the presenter uses to drive the QR scan screen's status and closing.
 */
package my.com.selvato.selvato.ui.scanqr.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface ScanQRMVPView : MVPView {

    fun finishActivity()

    fun showConnectingToWebText()

    fun showInstruction()

    fun showInvalidQRCode()

    fun showQRCodeExpired()
}
