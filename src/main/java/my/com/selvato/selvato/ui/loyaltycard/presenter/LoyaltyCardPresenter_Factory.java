/*
 * Builds LoyaltyCardPresenter instances for Dagger, generic over a view type V and an interactor
 * type I. Four providers supply the interactor, a SchedulerProvider, a CompositeDisposable and
 * InternetObservingSettings. get() draws one value from each and passes them through newInstance
 * to the presenter constructor. The type parameters only carry their bounds through, and the
 * factory does no checks of its own.
 */
package my.com.selvato.selvato.ui.loyaltycard.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class LoyaltyCardPresenter_Factory<V extends LoyaltyCardMVPView, I extends LoyaltyCardMVPInteractor> implements Factory<LoyaltyCardPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public LoyaltyCardPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends LoyaltyCardMVPView, I extends LoyaltyCardMVPInteractor>
      LoyaltyCardPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new LoyaltyCardPresenter_Factory<>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, using the same argument order
   * as get() below.
   */
  public static <V extends LoyaltyCardMVPView, I extends LoyaltyCardMVPInteractor>
      LoyaltyCardPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable disposable,
          InternetObservingSettings settings) {
    return new LoyaltyCardPresenter<>(interactor, schedulerProvider, disposable, settings);
  }

  @Override
  public LoyaltyCardPresenter<V, I> get() {
    // Each call asks every provider again. Whether the presenter gets a fresh CompositeDisposable
    // or a shared one depends on how that provider is bound, not on this code.
    return newInstance(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }
}
