package my.com.selvato.selvato.ui.searchlocation.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class SearchLocationPresenter_Factory<V extends SearchLocationMVPView, I extends SearchLocationMVPInteractor> implements Factory<SearchLocationPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public SearchLocationPresenter_Factory(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider, Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchLocationPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends SearchLocationMVPView, I extends SearchLocationMVPInteractor> SearchLocationPresenter_Factory<V, I> create(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider, Provider<InternetObservingSettings> settingsProvider) {
    return new SearchLocationPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /**
   * V appears in none of the arguments and is fixed only by the caller's expected result type. For
   * example, SearchLocationPresenter<SearchLocationMVPView, SearchLocationMVPInteractor> is the
   * type the presenter module factory asks for.
   */
  public static <V extends SearchLocationMVPView, I extends SearchLocationMVPInteractor> SearchLocationPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new SearchLocationPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
