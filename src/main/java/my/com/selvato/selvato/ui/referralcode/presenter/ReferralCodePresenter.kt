/*
 * Turns referral-code input events into view updates without using the interactor or holding any
 * state. Every method forwards to the attached view through a safe call, so nothing happens while
 * view is null. Length validation is not done here; the fragment's submit handler does it.
 */
package my.com.selvato.selvato.ui.referralcode.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

class ReferralCodePresenter<V : ReferralCodeMVPView, I : ReferralCodeMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), ReferralCodeMVPPresenter<V, I> {

    companion object {
        internal val TAG = ReferralCodePresenter::class.java.simpleName
    }

    /**
     * An empty code disables submit and hides the clear icon but leaves any alert showing. Any
     * non-empty code clears the alert, enables submit and shows the icon. For example, typing "A"
     * after a rejected submit removes the error.
     */
    override fun onReferralCodeChanged(code: String) {
        if (code.isNotEmpty()) {
            view?.hideReferralCodeAlertMessage()
            view?.enableSubmitButton()
            view?.showReferralCodeButton()
        } else {
            view?.disableSubmitButton()
            view?.hideReferralCodeButton()
        }
    }

    override fun onShowClearReferralCodeButton() {
        view?.showReferralCodeButton()
    }

    override fun onHideClearReferralCodeButton() {
        view?.hideReferralCodeButton()
    }

    /**
     * Clearing the text fires the fragment's text watcher, which calls onReferralCodeChanged with
     * an empty string and disables submit. The hide call here repeats the icon step of that path.
     */
    override fun onClearReferralCodeClick() {
        view?.onClearReferralCode()
        view?.hideReferralCodeButton()
    }

    override fun showAlertMessage() {
        view?.showReferralCodeAlertMessage()
    }

    override fun hideAlertMessage() {
        view?.hideReferralCodeAlertMessage()
    }

    override fun enabledSubmitButton() {
        view?.enableSubmitButton()
    }

    override fun disableSubmitButton() {
        view?.disableSubmitButton()
    }
}
