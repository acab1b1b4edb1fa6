package my.com.selvato.selvato.ui.splash.view

import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * What SplashPresenter asks of the launcher screen: the dialogs of the token check and app start,
 * and the screen to open next.
 */
interface SplashMVPView : MVPView {

    fun showServiceNotAvailable()

    fun showDuplicationLoginDialog()

    fun showForceUpdateDialog()

    fun showHasLatestVersionDialog(latestVersion: String)

    fun openPlayStore()

    fun openMainActivity()

    fun openLandingActivity()
}
