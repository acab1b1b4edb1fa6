/*
 * Drives the IC verification screen between its view and interactor. updateImage turns the
 * captured Bitmap into a JPEG Base64 string held in the presenter. onConfirmVerification uploads
 * that string with the interactor's userRecId, running the work on an I/O scheduler and handling
 * the reply on the main thread. A response status of "1" clears needVerifySelfie and opens the
 * main page, while any other status and any upload error lead to the unable-to-proceed toast.
 * updateImage must run first, or the photo sent is the empty initial string.
 */
package my.com.selvato.selvato.ui.verifyic.presenter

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
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor
import my.com.selvato.selvato.ui.verifyic.view.VerifyICMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

class VerifyICPresenter<V : VerifyICMVPView, I : VerifyICMVPInteractor>
@Inject
constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) :
    BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings)
        , VerifyICMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = VerifyICPresenter::class.java.simpleName
    }

    private var imageBitmap: Bitmap? = null
    /**
     * Holds the Base64 JPEG of the latest image; it stays empty until updateImage runs.
     */
    private var strSelfiePhoto: String = ""

    private fun decidePageToOpen() {
        view?.goToMainPage()
    }

    override fun onConfirmVerification() {

        interactor?.let {

            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Confirm Verification", Toast.LENGTH_SHORT)

            // The subscription is added to the base presenter's compositeDisposable, so disposing
            // that container drops these callbacks.
            compositeDisposable.add(
                it.uploadVerificationImage(it.userRecId, strSelfiePhoto)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        // record non-fatal exception for FireBase Crashlytics
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG uploadVerificationImage")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerId", it.userRecId)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("uploadVerificationImage $error")
                        // Upstream errors are logged and replaced with a fallback response, so the
                        // chain finishes through the success handler rather than the error
                        // handler.
                        val uploadPassengerResponse = UploadVerificationResponse()
                        // If the new response has no result this assignment does nothing, but
                        // either way the status is not "1", so the toast is shown.
                        uploadPassengerResponse.result?.responseStatus = "0"
                        uploadPassengerResponse
                    }
                    .subscribe(
                        { uploadPassengerResponse ->
                            if (uploadPassengerResponse.result?.responseStatus == "1") {
                                needVerifySelfie = false
                                decidePageToOpen()
                            } else {
                                view?.showUnableToProceedToast()
                            }
                        },
                        { error ->
                            // record non-fatal exception for FireBase Crashlytics
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG uploadVerificationImage")
                            // Reached only if the fallback or the success handler throws, since
                            // onErrorReturn already absorbs upload errors.
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerId", it.userRecId)
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("uploadVerificationImage $error")
                        }
                    )
            )
        }
    }

    override fun onSetup() {
        view?.onStartVerificationPage(false)
    }

    override fun updateImage(bundle: Bundle) {
        // A missing "image" entry or a non-Bitmap value makes this cast throw.
        imageBitmap = bundle["image"] as Bitmap

        val bmp: Bitmap = Bitmap.createBitmap(imageBitmap!!)

        val baos = ByteArrayOutputStream()
        // Quality 50 gives a smaller JPEG and so a smaller upload payload.
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        // Base64.DEFAULT inserts line breaks into the output, and they are sent as part of the
        // photo string.
        strSelfiePhoto = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

}
