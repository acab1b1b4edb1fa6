/*
 * Exposes WaitingDriverModule's interactor-providing method as a Dagger Factory. get() takes a
 * WaitingDriverInteractor from the stored provider, passes it to the module method and returns the
 * result typed as WaitingDriverMVPInteractor. The static helper makes the same module call for
 * callers that already hold both objects.
 */
package my.com.selvato.selvato.ui.waitingdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverInteractor;
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor;

public final class WaitingDriverModule_ProvideWaitingDriverInteractor$app_releaseFactory implements Factory<WaitingDriverMVPInteractor> {
  private final WaitingDriverModule module;

  private final Provider<WaitingDriverInteractor> waitingDriverInteractorProvider;

  public WaitingDriverModule_ProvideWaitingDriverInteractor$app_releaseFactory(WaitingDriverModule module,
      Provider<WaitingDriverInteractor> waitingDriverInteractorProvider) {
    this.module = module;
    this.waitingDriverInteractorProvider = waitingDriverInteractorProvider;
  }

  @Override
  public WaitingDriverMVPInteractor get() {
    // Nothing is cached here: each get() draws a fresh value from the provider and calls the
    // module again.
    return provideWaitingDriverInteractor$app_release(module, waitingDriverInteractorProvider.get());
  }

  public static WaitingDriverModule_ProvideWaitingDriverInteractor$app_releaseFactory create(WaitingDriverModule module,
      Provider<WaitingDriverInteractor> waitingDriverInteractorProvider) {
    return new WaitingDriverModule_ProvideWaitingDriverInteractor$app_releaseFactory(module, waitingDriverInteractorProvider);
  }

  public static WaitingDriverMVPInteractor provideWaitingDriverInteractor$app_release(WaitingDriverModule instance,
      WaitingDriverInteractor waitingDriverInteractor) {
    // If the module method returns null, Preconditions.checkNotNull throws with this message, so
    // get() never hands null to a dependent.
    return Preconditions.checkNotNull(instance.provideWaitingDriverInteractor$app_release(waitingDriverInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
