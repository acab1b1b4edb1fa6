/*
 * Tells Dagger which concrete classes to supply for the splash interfaces. Anything that asks for
 * SplashMVPInteractor or SplashMVPPresenter gets the SplashInteractor or SplashPresenter that
 * Dagger builds for that request.
 */
package my.com.selvato.selvato.ui.splash

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.splash.interactor.SplashInteractor
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor
import my.com.selvato.selvato.ui.splash.presenter.SplashMVPPresenter
import my.com.selvato.selvato.ui.splash.presenter.SplashPresenter
import my.com.selvato.selvato.ui.splash.view.SplashMVPView

@Module
class SplashActivityModule {

    @Provides
    internal
    fun provideSplashInteractor(splashInteractor: SplashInteractor): SplashMVPInteractor = splashInteractor

    @Provides
    internal
    /**
     * The generic arguments here must match the presenter type requested at injection sites
     * exactly, or Dagger will not find this binding.
     */
    fun provideSplashPresenter(splashPresenter: SplashPresenter<SplashMVPView, SplashMVPInteractor>)
            : SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> = splashPresenter

}
