/*
 * Builds CreditCardsPresenter instances from four providers: the interactor, a SchedulerProvider,
 * a CompositeDisposable and InternetObservingSettings. The constructor and create only store the
 * providers. Each call to get reads every provider afresh and passes the values to newInstance,
 * which calls the presenter constructor in that fixed order. Whether values are shared between
 * presenters depends on how the providers are scoped, not on this class.
 */
package my.com.selvato.selvato.ui.creditcards.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class CreditCardsPresenter_Factory<V extends CreditCardsMVPView, I extends CreditCardsMVPInteractor> implements Factory<CreditCardsPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public CreditCardsPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreditCardsPresenter<V, I> get() {
    // Nothing is cached, so two calls to get build two separate presenters, each with whatever the
    // providers return at that moment.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends CreditCardsMVPView, I extends CreditCardsMVPInteractor> CreditCardsPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new CreditCardsPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends CreditCardsMVPView, I extends CreditCardsMVPInteractor> CreditCardsPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    // Builds a presenter from values that are already resolved, with no providers involved; the
    // argument order must match the presenter constructor.
    return new CreditCardsPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
