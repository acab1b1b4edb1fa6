/*
 * Dagger module that binds the landing, forget-password, sign-in and sign-up MVP interfaces to
 * their concrete interactor and presenter classes. Each provider takes the concrete class, which
 * Dagger must be able to build itself, and returns it typed as the interface. Consumers therefore
 * inject only the interfaces. Because each method is marked @Provides with no scope, every
 * injection point gets whatever instance Dagger hands to the method.
 */
package my.com.selvato.selvato.ui.landing

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordInteractor
import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordMVPPresenter
import my.com.selvato.selvato.ui.forgetpassword.presenter.ForgetPasswordPresenter
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView
import my.com.selvato.selvato.ui.landing.interactor.LandingInteractor
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor
import my.com.selvato.selvato.ui.landing.presenter.LandingMVPPresenter
import my.com.selvato.selvato.ui.landing.presenter.LandingPresenter
import my.com.selvato.selvato.ui.landing.view.LandingMVPView
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor
import my.com.selvato.selvato.ui.signin.presenter.SignInMVPPresenter
import my.com.selvato.selvato.ui.signin.presenter.SignInPresenter
import my.com.selvato.selvato.ui.signin.view.SignInMVPView
import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor
import my.com.selvato.selvato.ui.signup.presenter.SignUpMVPPresenter
import my.com.selvato.selvato.ui.signup.presenter.SignUpPresenter
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView

@Module
class LandingActivityModule {

    @Provides
    internal fun provideLandingInteractor(landingInteractor: LandingInteractor): LandingMVPInteractor = landingInteractor

    /**
     * The full generic type is the binding key. A request for LandingMVPPresenter with different
     * view or interactor type arguments would not match this provider.
     */
    @Provides
    internal fun provideLandingPresenter(landingPresenter: LandingPresenter<LandingMVPView, LandingMVPInteractor>)
            : LandingMVPPresenter<LandingMVPView, LandingMVPInteractor> = landingPresenter

    @Provides
    internal fun provideForgetPasswordInteractor(forgetPasswordInteractor: ForgetPasswordInteractor): ForgetPasswordMVPInteractor = forgetPasswordInteractor

    @Provides
    internal fun provideForgetPasswordPresenter(forgetPasswordPresenter: ForgetPasswordPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor>)
            : ForgetPasswordMVPPresenter<ForgetPasswordMVPView, ForgetPasswordMVPInteractor> = forgetPasswordPresenter

    /**
     * Despite the Login name, this binds the SignIn interactor type, as provideLoginPresenter does
     * for the presenter.
     */
    @Provides
    internal fun provideLoginInteractor(signInInteractor: SignInInteractor): SignInMVPInteractor = signInInteractor

    @Provides
    internal fun provideLoginPresenter(signInPresenter: SignInPresenter<SignInMVPView, SignInMVPInteractor>)
            : SignInMVPPresenter<SignInMVPView, SignInMVPInteractor> = signInPresenter

    /**
     * The Register-named providers bind the SignUp types.
     */
    @Provides
    internal fun provideRegisterInteractor(registerInteractor: SignUpInteractor): SignUpMVPInteractor = registerInteractor

    @Provides
    internal fun provideRegisterPresenter(signUpPresenter: SignUpPresenter<SignUpMVPView, SignUpMVPInteractor>)
            : SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor> = signUpPresenter
}
