/*
 * Supplies ActivationMVPInteractor to the dependency graph. get() pulls an ActivationInteractor
 * from its provider and passes it through the module's provideActivationInteractor$app_release.
 * The static create and provide methods allow the same construction and null check without going
 * through an instance. The factory holds only the module and provider it was given and caches
 * nothing.
 */
package my.com.selvato.selvato.ui.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor;
import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor;

/**
 * Hands the concrete ActivationInteractor to the module on every get(), which returns it as
 * ActivationMVPInteractor. Whether one instance is shared is decided by the interactor provider.
 */
public final class ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory implements Factory<ActivationMVPInteractor> {
  /**
   * The module whose provide method maps the concrete interactor to its interface type; it is used
   * on every get().
   */
  private final ActivationFragmentModule module;

  /**
   * Called once per get(), before the module method runs.
   */
  private final Provider<ActivationInteractor> activationInteractorProvider;

  public ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory(
      ActivationFragmentModule module,
      Provider<ActivationInteractor> activationInteractorProvider) {
    this.module = module;
    this.activationInteractorProvider = activationInteractorProvider;
  }

  @Override
  public ActivationMVPInteractor get() {
    return provideActivationInteractor$app_release(module, activationInteractorProvider.get());
  }

  /**
   * Only wraps the two arguments; neither the provider nor the module is called until get().
   */
  public static ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory create(
      ActivationFragmentModule module,
      Provider<ActivationInteractor> activationInteractorProvider) {
    return new ActivationFragmentModule_ProvideActivationInteractor$app_releaseFactory(module, activationInteractorProvider);
  }

  /**
   * Usable without a factory instance: it calls the module method directly with an interactor that
   * has already been built.
   */
  public static ActivationMVPInteractor provideActivationInteractor$app_release(
      ActivationFragmentModule instance, ActivationInteractor activationInteractor) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // the presenter that asked for the interactor.
    return Preconditions.checkNotNull(instance.provideActivationInteractor$app_release(activationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
