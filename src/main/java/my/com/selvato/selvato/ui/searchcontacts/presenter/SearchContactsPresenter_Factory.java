package my.com.selvato.selvato.ui.searchcontacts.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class SearchContactsPresenter_Factory<V extends SearchContactsMVPView, I extends SearchContactsMVPInteractor> implements Factory<SearchContactsPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * A CompositeDisposable is fetched for each presenter built; whether presenters share one
   * depends on how this provider is scoped.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public SearchContactsPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchContactsPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  /**
   * Type arguments are inferred at the call site; only the interactor provider must match I, and
   * the other three providers are not generic.
   */
  public static <V extends SearchContactsMVPView, I extends SearchContactsMVPInteractor> SearchContactsPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new SearchContactsPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends SearchContactsMVPView, I extends SearchContactsMVPInteractor> SearchContactsPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    // Each call builds a new presenter with no caching; arguments pass through unchecked in
    // constructor order.
    return new SearchContactsPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
