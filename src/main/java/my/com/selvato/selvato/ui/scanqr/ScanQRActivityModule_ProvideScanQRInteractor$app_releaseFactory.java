/*
 * Turns the ScanQRActivityModule method that maps a ScanQRInteractor to the ScanQRMVPInteractor
 * type into a Dagger factory. get() fetches a ScanQRInteractor from the provider. It then passes
 * that value, with the stored module instance, to the static provideScanQRInteractor$app_release,
 * which calls the module method and rejects a null result.
 */
package my.com.selvato.selvato.ui.scanqr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRInteractor;
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor;

public final class ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory
    implements Factory<ScanQRMVPInteractor> {
  private final ScanQRActivityModule module;

  private final Provider<ScanQRInteractor> scanQRInteractorProvider;

  public ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory(
      ScanQRActivityModule module, Provider<ScanQRInteractor> scanQRInteractorProvider) {
    this.module = module;
    this.scanQRInteractorProvider = scanQRInteractorProvider;
  }

  public static ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory create(
      ScanQRActivityModule module, Provider<ScanQRInteractor> scanQRInteractorProvider) {
    return new ScanQRActivityModule_ProvideScanQRInteractor$app_releaseFactory(
        module, scanQRInteractorProvider);
  }

  public static ScanQRMVPInteractor provideScanQRInteractor$app_release(
      ScanQRActivityModule instance, ScanQRInteractor scanQRInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message. A null therefore never reaches whoever asked for the interactor.
    return Preconditions.checkNotNull(
        instance.provideScanQRInteractor$app_release(scanQRInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanQRMVPInteractor get() {
    return provideScanQRInteractor$app_release(module, scanQRInteractorProvider.get());
  }
}
