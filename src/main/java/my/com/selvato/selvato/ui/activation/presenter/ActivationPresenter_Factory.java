package my.com.selvato.selvato.ui.activation.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor;
import my.com.selvato.selvato.ui.activation.view.ActivationMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ActivationPresenter_Factory<V extends ActivationMVPView, I extends ActivationMVPInteractor> implements Factory<ActivationPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ActivationPresenter_Factory(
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
  public ActivationPresenter<V, I> get() {
    // The disposable is fetched from its provider on every call. Whether presenters share one
    // CompositeDisposable therefore depends on how that provider is bound.
    return new ActivationPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends ActivationMVPView, I extends ActivationMVPInteractor> ActivationPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> disposableProvider, 
      Provider<InternetObservingSettings> settingsProvider) {
    return new ActivationPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /** Proxies {@link ActivationPresenter#ActivationPresenter(ActivationMVPInteractor, SchedulerProvider, CompositeDisposable, InternetObservingSettings)}. */
  public static <V extends ActivationMVPView, I extends ActivationMVPInteractor> ActivationPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, InternetObservingSettings internetObservingSettings) {
    return new ActivationPresenter<V, I>(interactor, schedulerProvider, compositeDisposable, internetObservingSettings);
  }
}
