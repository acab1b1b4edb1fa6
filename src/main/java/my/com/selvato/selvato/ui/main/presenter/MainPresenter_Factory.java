/*
 * Builds MainPresenter objects for Dagger from five providers: the interactor, a scheduler source,
 * a CompositeDisposable, internet-observing settings and a fused location client. The constructor
 * only stores the providers. get resolves all of them and passes the values to newInstance, which
 * calls the MainPresenter constructor.
 */
package my.com.selvato.selvato.ui.main.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor;
import my.com.selvato.selvato.ui.main.view.MainMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class MainPresenter_Factory<V extends MainMVPView, I extends MainMVPInteractor> implements Factory<MainPresenter<V, I>> {
  /**
   * The constructor does no null check on these providers, so a null one fails with a
   * NullPointerException only when get calls it.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public MainPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public MainPresenter<V, I> get() {
    // Every call resolves each provider again. A new presenter therefore gets a new
    // CompositeDisposable only if that provider is unscoped.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static <V extends MainMVPView, I extends MainMVPInteractor> MainPresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new MainPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider, fusedLocationProviderClientProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through providers.
   */
  public static <V extends MainMVPView, I extends MainMVPInteractor> MainPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new MainPresenter<V, I>(interactor, schedulerProvider, disposable, settings, fusedLocationProviderClient);
  }
}
