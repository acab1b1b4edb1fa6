/*
 * Supplies LoyaltyCardsPresenter instances, generic over view type V and interactor type I, from
 * four providers: interactor, scheduler provider, a CompositeDisposable and
 * InternetObservingSettings. create or the constructor captures the providers. Each get call asks
 * every provider for one value and hands them, in that order, to the presenter constructor.
 * newInstance builds the same presenter from direct values instead of providers.
 */
package my.com.selvato.selvato.ui.loyaltycards.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class LoyaltyCardsPresenter_Factory<V extends LoyaltyCardsMVPView, I extends LoyaltyCardsMVPInteractor> implements Factory<LoyaltyCardsPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable depends on this provider's binding,
   * since get draws one value from it per call.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * ReactiveNetwork settings object, passed through unchanged to the presenter.
   */
  private final Provider<InternetObservingSettings> settingsProvider;

  public LoyaltyCardsPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends LoyaltyCardsMVPView, I extends LoyaltyCardsMVPInteractor> LoyaltyCardsPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new LoyaltyCardsPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends LoyaltyCardsMVPView, I extends LoyaltyCardsMVPInteractor> LoyaltyCardsPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new LoyaltyCardsPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }

  @Override
  public LoyaltyCardsPresenter<V, I> get() {
    // Because this always calls new, two get calls yield two presenters with separate state unless
    // a scoped wrapper caches the result.
    return new LoyaltyCardsPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
