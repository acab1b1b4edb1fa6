/*
 * Declares what the splash presenter must offer: checking the saved token or starting the app, the
 * update download, choosing the next screen after a dialog, staying on splash, and the
 * duplicate-login pop-up.
 */
package my.com.selvato.selvato.ui.splash.presenter

import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor
import my.com.selvato.selvato.ui.splash.view.SplashMVPView

interface SplashMVPPresenter<V : SplashMVPView, I : SplashMVPInteractor> : MVPPresenter<V, I> {

    fun checkTokenOrStartApp()

    fun startApp()

    fun downloadLatestVersion()

    fun dismissDialogDecideActivityToOpen()

    fun remainSplashScreen()

    fun showDuplicationLoginPopUp()
}
