/*
 * Wraps the ScanQRActivityModule method that exposes a ScanQRPresenter as the ScanQRMVPPresenter
 * interface type, both typed with ScanQRMVPView and ScanQRMVPInteractor. Each get() asks the
 * provider for one concrete presenter. It then calls the module method on the stored module
 * through the static helper, which fails on null. The module object is held directly rather than
 * through a provider, so every get() uses the same module instance.
 */
package my.com.selvato.selvato.ui.scanqr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRMVPPresenter;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRPresenter;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView;

public final class ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory
    implements Factory<ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor>> {
  private final ScanQRActivityModule module;

  private final Provider<ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor>> scanQRPresenterProvider;

  public ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory(
      ScanQRActivityModule module, Provider<ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor>> scanQRPresenterProvider) {
    this.module = module;
    this.scanQRPresenterProvider = scanQRPresenterProvider;
  }

  public static ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory create(
      ScanQRActivityModule module, Provider<ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor>> scanQRPresenterProvider) {
    return new ScanQRActivityModule_ProvideScanQRPresenter$app_releaseFactory(
        module, scanQRPresenterProvider);
  }

  public static ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor> provideScanQRPresenter$app_release(
      ScanQRActivityModule instance, ScanQRPresenter<ScanQRMVPView, ScanQRMVPInteractor> scanQRPresenter) {
    // A null from the module method raises a NullPointerException with the message below instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideScanQRPresenter$app_release(scanQRPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor> get() {
    return provideScanQRPresenter$app_release(module, scanQRPresenterProvider.get());
  }
}
