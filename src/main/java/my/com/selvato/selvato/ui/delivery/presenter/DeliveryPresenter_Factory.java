package my.com.selvato.selvato.ui.delivery.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor;
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class DeliveryPresenter_Factory<V extends DeliveryMVPView, I extends DeliveryMVPInteractor> implements Factory<DeliveryPresenter<V, I>> {
  /**
   * Typed by the generic I, so the interactor handed to the presenter has exactly the subtype the
   * caller's binding supplies.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public DeliveryPresenter_Factory(Provider<I> interactorProvider,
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
  public DeliveryPresenter<V, I> get() {
    // Each get call reads all five providers once, in constructor order. Two presenters share an
    // object only if a provider itself returns a shared instance.
    return new DeliveryPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static <V extends DeliveryMVPView, I extends DeliveryMVPInteractor> DeliveryPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new DeliveryPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider, fusedLocationProviderClientProvider);
  }

  /**
   * V appears only in the return type, so callers fix it through the assignment's target type or
   * explicit type arguments.
   */
  public static <V extends DeliveryMVPView, I extends DeliveryMVPInteractor> DeliveryPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new DeliveryPresenter<V, I>(interactor, schedulerProvider, disposable, settings, fusedLocationProviderClient);
  }
}
