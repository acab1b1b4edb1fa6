/*
 * Dagger module that binds the verification screen's interfaces to concrete classes: each provider
 * returns the injected concrete instance unchanged, so the classes' own @Inject constructors build
 * the objects.
 */
package my.com.selvato.selvato.ui.verification

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.verification.interactor.VerificationInteractor
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor
import my.com.selvato.selvato.ui.verification.presenter.VerificationMVPPresenter
import my.com.selvato.selvato.ui.verification.presenter.VerificationPresenter
import my.com.selvato.selvato.ui.verification.view.VerificationMVPView

@Module
class VerificationModule {
    @Provides
    internal fun provideVerificationInteractor(uploadVerificationInteractor: VerificationInteractor): VerificationMVPInteractor {
        return uploadVerificationInteractor
    }

    /**
     * The presenter is bound with its type arguments fixed to the verification view and interactor
     * interfaces, so consumers must request exactly that parameterized type.
     */
    @Provides
    internal fun provideVerificationPresenter(verificationPresenter: VerificationPresenter<VerificationMVPView, VerificationMVPInteractor>): VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor> {
        return verificationPresenter
    }
}
