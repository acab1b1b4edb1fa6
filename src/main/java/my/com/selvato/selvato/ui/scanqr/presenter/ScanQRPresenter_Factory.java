/*
 * Builds ScanQRPresenter instances for Dagger, generic over a view type V and an interactor type
 * I. Four providers are stored: the interactor, a SchedulerProvider, a CompositeDisposable and
 * InternetObservingSettings. get() takes one value from each, in that order, and hands them to
 * newInstance, which calls the presenter constructor. V is not used by any argument, so it comes
 * only from the type the caller requests.
 */
package my.com.selvato.selvato.ui.scanqr.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ScanQRPresenter_Factory<V extends ScanQRMVPView, I extends ScanQRMVPInteractor>
    implements Factory<ScanQRPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ScanQRPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * This method is static and generic, so one factory class serves any V and I. The type arguments
   * are checked only at compile time, because the stored providers carry no type arguments at run
   * time.
   */
  public static <V extends ScanQRMVPView, I extends ScanQRMVPInteractor> ScanQRPresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ScanQRPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends ScanQRMVPView, I extends ScanQRMVPInteractor> ScanQRPresenter<V, I> newInstance(
      I interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new ScanQRPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }

  @Override
  public ScanQRPresenter<V, I> get() {
    return newInstance(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }
}
