package my.com.selvato.selvato.ui.waitingdriver.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class WaitingDriverPresenter_Factory<V extends WaitingDriverMVPView, I extends WaitingDriverMVPInteractor> implements Factory<WaitingDriverPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public WaitingDriverPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public WaitingDriverPresenter<V, I> get() {
    // disposableProvider is asked again on each call, so whether successive presenters share one
    // CompositeDisposable depends on that provider's binding.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends WaitingDriverMVPView, I extends WaitingDriverMVPInteractor> WaitingDriverPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new WaitingDriverPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends WaitingDriverMVPView, I extends WaitingDriverMVPInteractor> WaitingDriverPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new WaitingDriverPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
