package my.com.selvato.selvato.ui.landing.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor;
import my.com.selvato.selvato.ui.landing.view.LandingMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class LandingPresenter_Factory<V extends LandingMVPView, I extends LandingMVPInteractor> implements Factory<LandingPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * This provider is asked once per get(), so whether presenters share one CompositeDisposable
   * depends on how it is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public LandingPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends LandingMVPView, I extends LandingMVPInteractor> LandingPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new LandingPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /**
   * The four arguments all have different types, so a wrong order would not compile.
   */
  public static <V extends LandingMVPView, I extends LandingMVPInteractor> LandingPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new LandingPresenter<>(interactor, schedulerProvider, disposable, settings);
  }

  /**
   * No presenter is cached; every call resolves all four providers again, left to right.
   */
  @Override
  public LandingPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
