/*
 * Builds SplashPresenter objects for Dagger from an interactor, a SchedulerProvider, an RxJava
 * CompositeDisposable and InternetObservingSettings from the ReactiveNetwork library. Four
 * providers held in fields are resolved on each get() and passed to newInstance, which calls the
 * SplashPresenter constructor in that order.
 */
package my.com.selvato.selvato.ui.splash.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor;
import my.com.selvato.selvato.ui.splash.view.SplashMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class SplashPresenter_Factory<V extends SplashMVPView, I extends SplashMVPInteractor> implements Factory<SplashPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public SplashPresenter_Factory(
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
  public SplashPresenter<V, I> get() {
    // All four providers are resolved anew on each call. Whether a presenter shares its
    // CompositeDisposable or settings with other objects depends on how those providers are
    // scoped.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends SplashMVPView, I extends SplashMVPInteractor> SplashPresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new SplashPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends SplashMVPView, I extends SplashMVPInteractor> SplashPresenter<V, I> newInstance(
      I interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new SplashPresenter<>(interactor, schedulerProvider, disposable, settings);
  }
}
