/*
 * Drives the selfie verification screen: updateImage turns a Bitmap from a Bundle into a Base64
 * JPEG string kept in strSelfiePhoto, and onConfirmVerification uploads that string through the
 * interactor for the current user. The result passes through SchedulerProvider's transformer; a
 * status of "1" moves the view to the main page, while any other status or an upload failure shows
 * the unable-to-proceed toast, with failures also reported to Crashlytics. updateImage has to run
 * before confirmation, or the initial empty string is sent.
 */
package my.com.selvato.selvato.ui.verification.presenter

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor
import my.com.selvato.selvato.ui.verification.view.VerificationMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class VerificationPresenter<V : VerificationMVPView, I : VerificationMVPInteractor> @Inject
constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), VerificationMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = VerificationPresenter::class.java.simpleName
    }

    private var imageBitmap: Bitmap? = null
    private var strSelfiePhoto: String = ""


    override fun onConfirmVerification() {
        interactor?.let {
            if (BasePresenter.IS_DEBUG) view?.showToastMessage("$TAG - Perform Confirm Verification", Toast.LENGTH_SHORT)
            // If the interactor has no userRecId, the !! throws before any Observable exists, so
            // that exception leaves this method instead of reaching onErrorReturn; the
            // subscription is added to compositeDisposable.
            compositeDisposable.add(it.uploadVerificationImage(it.userRecId!!, strSelfiePhoto)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { throwable: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG uploadVerificationImage")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerId", it.userRecId!!)
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        Timber.tag(TAG).e("uploadVerificationImage $throwable")
                        // A fresh response stands in for the failure; whether or not it has a
                        // result object (?. skips the assignment when it is null), its status is
                        // not "1", so the success consumer falls to the else branch and shows the
                        // toast.
                        UploadVerificationResponse().apply { result?.responseStatus = "0" }
                    }
                    .subscribe(
                            { response ->
                                when (response.result?.responseStatus) {
                                    "1" -> {
                                        // Clears the flag held on BasePresenter so it reads false
                                        // for any code that checks it later.
                                        BasePresenter.needVerifySelfie = false
                                        decidePageToOpen()
                                    }
                                    else -> {
                                        view?.showUnableToProceedToast()
                                    }
                                }
                            },
                            { throwable: Throwable ->
                                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG uploadVerificationImage")
                                // Upstream errors were already turned into a response, so this
                                // handler only sees exceptions thrown inside onErrorReturn or the
                                // success consumer; it logs them without updating the view.
                                FirebaseCrashlytics.getInstance().setCustomKey("passengerId", it.userRecId!!)
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                                Timber.tag(TAG).e("uploadVerificationImage $throwable")
                            }))
        }
    }

    // Always opens the main page; this is the one place that picks the destination after a
    // successful upload.
    private fun decidePageToOpen() {
        view?.goToMainPage()
    }

    override fun onSetup() {
        view?.onStartVerificationPage(false)
    }


    override fun updateImage(bundle: Bundle) {
        // Throws if the "image" entry is missing or does not hold a Bitmap.
        imageBitmap = bundle.get("image") as Bitmap
        val bitmap = Bitmap.createBitmap(imageBitmap!!)

        var bos = ByteArrayOutputStream()
        // Quality 50 on the 0 to 100 JPEG scale trades detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)

        val bt: ByteArray = bos.toByteArray()
        // Base64.DEFAULT output contains line breaks; each call overwrites the previous string, so
        // only the latest image is uploaded.
        strSelfiePhoto =  Base64.encodeToString(bt, Base64.DEFAULT)
    }


}
