/*
 * Supplies Dagger bindings for identity card verification. Each provider takes the concrete class,
 * which Dagger must be able to build itself, and returns it typed as its MVP interface. Anything
 * injecting VerifyICMVPPresenter or VerifyICMVPInteractor with these exact type arguments resolves
 * through these two methods.
 */
package my.com.selvato.selvato.ui.verifyic

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICInteractor
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICMVPPresenter
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICPresenter
import my.com.selvato.selvato.ui.verifyic.view.VerifyICMVPView

/**
 * Binds the IC verification interfaces to their concrete classes, so the activity receives the
 * presenter and interactor through the MVP interfaces.
 */
@Module
class VerifyICModule {

    /**
     * The parameter is built by Dagger from VerifyICInteractor's own injectable constructor and is
     * returned unchanged.
     */
    @Provides
    internal fun provideVerificationInteractor(uploadVerificationInteractor: VerifyICInteractor): VerifyICMVPInteractor {
        return uploadVerificationInteractor
    }

    /**
     * The generic arguments must match what VerifyICActivity injects.
     */
    @Provides
    internal fun provideVerificationPresenter(verificationPresenter: VerifyICPresenter<VerifyICMVPView, VerifyICMVPInteractor>): VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor> {
        return verificationPresenter
    }
}
