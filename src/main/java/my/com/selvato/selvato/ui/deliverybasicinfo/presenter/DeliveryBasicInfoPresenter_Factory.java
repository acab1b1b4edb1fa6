package my.com.selvato.selvato.ui.deliverybasicinfo.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class DeliveryBasicInfoPresenter_Factory<V extends DeliveryBasicInfoMVPView, I extends DeliveryBasicInfoMVPInteractor>
    implements Factory<DeliveryBasicInfoPresenter<V, I>> {
  /**
   * Only this provider is typed by I. The other three dependencies have fixed types and do not
   * change with the presenter's type arguments.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public DeliveryBasicInfoPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DeliveryBasicInfoPresenter<V, I> get() {
    // V appears only in the result type. None of the four arguments carries a view, so the
    // presenter is built without one.
    return new DeliveryBasicInfoPresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  /**
   * The caller's Provider<I> fixes I. V is taken from the target type at the call site.
   */
  public static <V extends DeliveryBasicInfoMVPView, I extends DeliveryBasicInfoMVPInteractor>
      DeliveryBasicInfoPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new DeliveryBasicInfoPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /**
   * Proxies {@link DeliveryBasicInfoPresenter#DeliveryBasicInfoPresenter(DeliveryBasicInfoMVPInteractor, SchedulerProvider, CompositeDisposable, InternetObservingSettings)}.
   */
  public static <V extends DeliveryBasicInfoMVPView, I extends DeliveryBasicInfoMVPInteractor>
      DeliveryBasicInfoPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable disposable,
          InternetObservingSettings settings) {
    return new DeliveryBasicInfoPresenter<V, I>(
        interactor, schedulerProvider, disposable, settings);
  }
}
