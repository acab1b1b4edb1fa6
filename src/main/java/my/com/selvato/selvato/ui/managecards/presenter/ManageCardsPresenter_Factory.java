/*
 * Creates ManageCardsPresenter objects from an interactor, a scheduler provider, a
 * CompositeDisposable and internet-observing settings, each read from its own provider. The class
 * is generic in the view type V and the interactor type I, which are bounded by ManageCardsMVPView
 * and ManageCardsMVPInteractor. Callers fix both types through create or newInstance. get reads
 * all four providers each time and passes the results to the constructor in parameter order.
 */
package my.com.selvato.selvato.ui.managecards.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ManageCardsPresenter_Factory<V extends ManageCardsMVPView, I extends ManageCardsMVPInteractor> implements Factory<ManageCardsPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable depends on how this provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ManageCardsPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Both type arguments are inferred at the call site, so one factory class serves any matching V
   * and I.
   */
  public static <V extends ManageCardsMVPView, I extends ManageCardsMVPInteractor> ManageCardsPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ManageCardsPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends ManageCardsMVPView, I extends ManageCardsMVPInteractor> ManageCardsPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      InternetObservingSettings internetObservingSettings) {
    // Arguments go to the constructor in this exact order: interactor, scheduler provider,
    // disposable container, then settings.
    return new ManageCardsPresenter<V, I>(interactor, schedulerProvider, compositeDisposable, internetObservingSettings);
  }

  @Override
  public ManageCardsPresenter<V, I> get() {
    // Four provider reads per call. Every get builds a new presenter, even if some providers
    // return shared objects.
    return new ManageCardsPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
