package my.com.selvato.selvato.ui.enroute.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;
import my.com.selvato.selvato.ui.enroute.view.EnRouteMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class EnRoutePresenter_Factory<V extends EnRouteMVPView, I extends EnRouteMVPInteractor>
    implements Factory<EnRoutePresenter<V, I>> {
  /**
   * This provider is typed by I, so the interactor it yields must be the same subtype the
   * presenter is parameterised with.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * A container is requested on every get() call, so whether two presenters share one depends only
   * on how this provider is scoped.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public EnRoutePresenter_Factory(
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
  public EnRoutePresenter<V, I> get() {
    // A separate presenter comes from each call, with its arguments in constructor order:
    // interactor, scheduler, disposables, settings, location client.
    return new EnRoutePresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get(),
        fusedLocationProviderClientProvider.get());
  }

  /**
   * create only stores the providers, and none of them is resolved until get() runs on the
   * returned factory.
   */
  public static <V extends EnRouteMVPView, I extends EnRouteMVPInteractor> EnRoutePresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new EnRoutePresenter_Factory<V, I>(
        interactorProvider,
        schedulerProvider,
        disposableProvider,
        settingsProvider,
        fusedLocationProviderClientProvider);
  }

  /** Proxies the {@link EnRoutePresenter} constructor. */
  public static <V extends EnRouteMVPView, I extends EnRouteMVPInteractor> EnRoutePresenter<V, I>
      newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable,
          InternetObservingSettings settings,
          FusedLocationProviderClient fusedLocationProviderClient) {
    return new EnRoutePresenter<V, I>(
        interactor,
        schedulerProvider,
        compositeDisposable,
        settings,
        fusedLocationProviderClient);
  }
}
