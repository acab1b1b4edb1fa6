package my.com.selvato.selvato.ui.transport.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor;
import my.com.selvato.selvato.ui.transport.view.TransportMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class TransportPresenter_Factory<V extends TransportMVPView, I extends TransportMVPInteractor> implements Factory<TransportPresenter<V, I>> {
  /**
   * Typed by the generic I, so this provider must supply the same interactor type that the
   * presenter is declared with.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public TransportPresenter_Factory(Provider<I> interactorProvider,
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

  public static <V extends TransportMVPView, I extends TransportMVPInteractor> TransportPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new TransportPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider, fusedLocationProviderClientProvider);
  }

  public static <V extends TransportMVPView, I extends TransportMVPInteractor> TransportPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new TransportPresenter<>(interactor, schedulerProvider, disposable, settings, fusedLocationProviderClient);
  }

  @Override
  public TransportPresenter<V, I> get() {
    // Builds a new presenter on each call. Whether it gets its own CompositeDisposable or shares
    // one is decided by how disposableProvider is bound.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get(), fusedLocationProviderClientProvider.get());
  }
}
