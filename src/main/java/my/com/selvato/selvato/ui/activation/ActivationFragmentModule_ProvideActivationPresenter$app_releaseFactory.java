/*
 * Supplies ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> in the same shape as
 * the interactor factory. get() takes a concrete ActivationPresenter from its provider, hands it
 * to the module's provide method and checks the result for null. The presenter provider is the
 * only dependency, so whatever the presenter itself needs is resolved inside that provider, not
 * here.
 */
package my.com.selvato.selvato.ui.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor;
import my.com.selvato.selvato.ui.activation.presenter.ActivationMVPPresenter;
import my.com.selvato.selvato.ui.activation.presenter.ActivationPresenter;
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView;

/**
 * Widens the concrete ActivationPresenter to ActivationMVPPresenter through the module's provide
 * method, with the same type arguments that ActivationFragment injects.
 */
public final class ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory implements Factory<ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor>> {
  /**
   * The module whose provideActivationPresenter$app_release narrows the concrete presenter to its
   * interface type; it is used on every get().
   */
  private final ActivationFragmentModule module;

  /**
   * Typed with the same arguments as the result, so the module method receives exactly the generic
   * presenter type it returns.
   */
  private final Provider<ActivationPresenter<ActivationMVPView, ActivationMVPInteractor>> activationPresenterProvider;

  public ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory(
      ActivationFragmentModule module,
      Provider<ActivationPresenter<ActivationMVPView, ActivationMVPInteractor>> activationPresenterProvider) {
    this.module = module;
    this.activationPresenterProvider = activationPresenterProvider;
  }

  @Override
  public ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> get() {
    // The concrete presenter is fetched from its provider on each call, so repeated get() calls
    // give new presenters unless that provider is scoped.
    return provideActivationPresenter$app_release(module, activationPresenterProvider.get());
  }

  /**
   * Builds a factory from the module and provider without calling either of them.
   */
  public static ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory create(
      ActivationFragmentModule module,
      Provider<ActivationPresenter<ActivationMVPView, ActivationMVPInteractor>> activationPresenterProvider) {
    return new ActivationFragmentModule_ProvideActivationPresenter$app_releaseFactory(module, activationPresenterProvider);
  }

  /**
   * Static form of the provide step. Since get() delegates here, the null check applies on both
   * routes.
   */
  public static ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> provideActivationPresenter$app_release(
      ActivationFragmentModule instance,
      ActivationPresenter<ActivationMVPView, ActivationMVPInteractor> activationPresenter) {
    // Enforces the non-null contract of the provide method: a null presenter throws here rather
    // than being injected into the fragment.
    return Preconditions.checkNotNull(instance.provideActivationPresenter$app_release(activationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
