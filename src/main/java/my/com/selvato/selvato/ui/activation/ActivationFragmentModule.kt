/*
 * Dagger module for the activation screen that binds the concrete interactor and presenter to
 * their MVP interfaces. Injection sites ask for ActivationMVPInteractor or ActivationMVPPresenter
 * and receive the ActivationInteractor and ActivationPresenter instances that Dagger builds.
 */
package my.com.selvato.selvato.ui.activation

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor
import my.com.selvato.selvato.ui.activation.presenter.ActivationMVPPresenter
import my.com.selvato.selvato.ui.activation.presenter.ActivationPresenter
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView

@Module
class ActivationFragmentModule {

    @Provides
    internal fun provideActivationInteractor(activationInteractor: ActivationInteractor): ActivationMVPInteractor =
        activationInteractor

    /**
     * The presenter binding uses the MVP view and interactor interfaces as type arguments, which
     * matches the presenter field type declared in ActivationFragment.
     */
    @Provides
    internal fun provideActivationPresenter(activationPresenter: ActivationPresenter<ActivationMVPView, ActivationMVPInteractor>)
            : ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> = activationPresenter
}
