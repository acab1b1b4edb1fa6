/*
 * Binds the presenter interface TransportMVPPresenter, parameterized by TransportMVPView and
 * TransportMVPInteractor, for Dagger. get takes a concrete TransportPresenter with the same type
 * arguments from its provider and passes it through TransportServiceModule, and the non-null
 * result is what dependents receive.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor;
import my.com.selvato.selvato.ui.transport.presenter.TransportMVPPresenter;
import my.com.selvato.selvato.ui.transport.presenter.TransportPresenter;
import my.com.selvato.selvato.ui.transport.view.TransportMVPView;

public final class TransportServiceModule_ProvideTransportPresenter$app_releaseFactory
        implements Factory<TransportMVPPresenter<TransportMVPView, TransportMVPInteractor>> {
  private final TransportServiceModule module;

  /**
   * The type arguments here must match those in the factory's result type, because the module
   * method takes and returns presenters over TransportMVPView and TransportMVPInteractor.
   */
  private final Provider<TransportPresenter<TransportMVPView, TransportMVPInteractor>> transportPresenterProvider;

  public TransportServiceModule_ProvideTransportPresenter$app_releaseFactory(
          TransportServiceModule module,
          Provider<TransportPresenter<TransportMVPView, TransportMVPInteractor>> transportPresenterProvider) {
    this.module = module;
    this.transportPresenterProvider = transportPresenterProvider;
  }

  @Override
  public TransportMVPPresenter<TransportMVPView, TransportMVPInteractor> get() {
    // Each get call invokes the module again, since this class stores no result.
    return provideTransportPresenter$app_release(module, transportPresenterProvider.get());
  }

  /**
   * create is a static way to build the factory from the module and the provider, doing the same
   * as the public constructor.
   */
  public static TransportServiceModule_ProvideTransportPresenter$app_releaseFactory create(
          TransportServiceModule module,
          Provider<TransportPresenter<TransportMVPView, TransportMVPInteractor>> transportPresenterProvider) {
    return new TransportServiceModule_ProvideTransportPresenter$app_releaseFactory(module, transportPresenterProvider);
  }

  public static TransportMVPPresenter<TransportMVPView, TransportMVPInteractor> provideTransportPresenter$app_release(
      TransportServiceModule instance,
      TransportPresenter<TransportMVPView, TransportMVPInteractor> transportMVPPresenter) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransportPresenter$app_release(transportMVPPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
