/*
 * Builds LoyaltyCardDetailPresenter objects for Dagger from providers for an interactor, a
 * scheduler source, a disposable container and internet-observing settings. The factory is generic
 * in the view type V and the interactor type I. V is never passed to any constructor; it only
 * fixes the presenter's type. get() resolves the four providers on each call, create() wraps them,
 * and newInstance() passes ready values straight to the constructor.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class LoyaltyCardDetailPresenter_Factory<V extends LoyaltyCardDetailMVPView, I extends LoyaltyCardDetailMVPInteractor>
    implements Factory<LoyaltyCardDetailPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public LoyaltyCardDetailPresenter_Factory(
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
  public LoyaltyCardDetailPresenter<V, I> get() {
    // Each call builds a new presenter with freshly resolved dependencies. If the disposable
    // provider is unscoped, each presenter gets its own CompositeDisposable.
    return new LoyaltyCardDetailPresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  /**
   * Type arguments are inferred at the call site, so one factory class serves any matching pair of
   * view and interactor types.
   */
  public static <V extends LoyaltyCardDetailMVPView, I extends LoyaltyCardDetailMVPInteractor>
      LoyaltyCardDetailPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new LoyaltyCardDetailPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /** Proxies {@link LoyaltyCardDetailPresenter#LoyaltyCardDetailPresenter(I, SchedulerProvider, CompositeDisposable, InternetObservingSettings)}. */
  public static <V extends LoyaltyCardDetailMVPView, I extends LoyaltyCardDetailMVPInteractor>
      LoyaltyCardDetailPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable,
          InternetObservingSettings internetObservingSettings) {
    return new LoyaltyCardDetailPresenter<V, I>(
        interactor, schedulerProvider, compositeDisposable, internetObservingSettings);
  }
}
