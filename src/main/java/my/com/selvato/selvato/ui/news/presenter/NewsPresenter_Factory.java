package my.com.selvato.selvato.ui.news.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.news.interactor.NewsMVPInteractor;
import my.com.selvato.selvato.ui.news.view.NewsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class NewsPresenter_Factory<V extends NewsMVPView, I extends NewsMVPInteractor>
    implements Factory<NewsPresenter<V, I>> {
  /**
   * Typed by I, so the interactor given to the presenter matches the interactor type chosen for
   * this factory.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Whether presenters share a CompositeDisposable depends on this provider: each presenter gets
   * its own only if the provider builds a new one on each get.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public NewsPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Arguments are resolved from top to bottom, in the order of the constructor's parameters.
   */
  @Override
  public NewsPresenter<V, I> get() {
    return new NewsPresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  public static <V extends NewsMVPView, I extends NewsMVPInteractor>
      NewsPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new NewsPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends NewsMVPView, I extends NewsMVPInteractor>
      NewsPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable disposable,
          InternetObservingSettings settings) {
    return new NewsPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
