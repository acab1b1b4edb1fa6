package my.com.selvato.selvato.ui.support.view

import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * View contract that receives the call-centre number to dial.
 */
interface SupportMVPView : MVPView {

    fun onClickCall(callCenterContact: String)
}
