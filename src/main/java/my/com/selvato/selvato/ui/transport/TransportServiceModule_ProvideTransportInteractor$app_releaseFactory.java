/*
 * Binds the TransportMVPInteractor type for Dagger. get obtains a concrete TransportInteractor
 * from its provider and hands it to TransportServiceModule, and the module's result is what
 * dependents asking for the interface receive.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.transport.interactor.TransportInteractor;
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor;

public final class TransportServiceModule_ProvideTransportInteractor$app_releaseFactory
        implements Factory<TransportMVPInteractor> {
  private final TransportServiceModule module;

  /**
   * The provider yields the concrete TransportInteractor; the interface type appears only in this
   * factory's result type.
   */
  private final Provider<TransportInteractor> transportInteractorProvider;

  public TransportServiceModule_ProvideTransportInteractor$app_releaseFactory(
          TransportServiceModule module,
          Provider<TransportInteractor> transportInteractorProvider) {
    this.module = module;
    this.transportInteractorProvider = transportInteractorProvider;
  }

  @Override
  public TransportMVPInteractor get() {
    // Each call runs the module method again with whatever the provider returns, since this class
    // stores no result.
    return provideTransportInteractor$app_release(module, transportInteractorProvider.get());
  }

  public static TransportServiceModule_ProvideTransportInteractor$app_releaseFactory create(
          TransportServiceModule module,
          Provider<TransportInteractor> transportInteractorProvider) {
    return new TransportServiceModule_ProvideTransportInteractor$app_releaseFactory(module, transportInteractorProvider);
  }

  public static TransportMVPInteractor provideTransportInteractor$app_release(
      TransportServiceModule instance,
      TransportInteractor transportMVPInteractor) {
    // A null return from the module throws NullPointerException with this message, so a missing
    // interactor surfaces when it is injected rather than later.
    return Preconditions.checkNotNull(instance.provideTransportInteractor$app_release(transportMVPInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
