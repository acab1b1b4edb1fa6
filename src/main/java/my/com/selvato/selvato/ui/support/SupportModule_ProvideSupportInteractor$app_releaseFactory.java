/*
 * Builds the support screen's interactor, exposed as SupportMVPInteractor, by taking a concrete
 * SupportInteractor from its provider and passing it through the module's provide method. get()
 * does this work on every call. The static method runs the same step with a module and interactor
 * already in hand.
 */
package my.com.selvato.selvato.ui.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.support.interactor.SupportInteractor;
import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor;

public final class SupportModule_ProvideSupportInteractor$app_releaseFactory implements Factory<SupportMVPInteractor> {
  private final SupportModule module;

  private final Provider<SupportInteractor> supportInteractorProvider;

  public SupportModule_ProvideSupportInteractor$app_releaseFactory(SupportModule module,
      Provider<SupportInteractor> supportInteractorProvider) {
    this.module = module;
    this.supportInteractorProvider = supportInteractorProvider;
  }

  public static SupportModule_ProvideSupportInteractor$app_releaseFactory create(
      SupportModule module, Provider<SupportInteractor> supportInteractorProvider) {
    return new SupportModule_ProvideSupportInteractor$app_releaseFactory(module, supportInteractorProvider);
  }

  public static SupportMVPInteractor provideSupportInteractor$app_release(SupportModule instance,
      SupportInteractor supportInteractor) {
    // The module's result goes through checkNotNull, so a null result fails at once with a
    // NullPointerException carrying the message shown and is never handed to a consumer.
    return Preconditions.checkNotNull(instance.provideSupportInteractor$app_release(supportInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportMVPInteractor get() {
    // The provider is asked for a value on every get(), and this factory keeps no copy of the
    // result.
    return provideSupportInteractor$app_release(module, supportInteractorProvider.get());
  }
}
