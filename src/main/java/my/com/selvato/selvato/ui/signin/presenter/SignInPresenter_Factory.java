package my.com.selvato.selvato.ui.signin.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor;
import my.com.selvato.selvato.ui.signin.view.SignInMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class SignInPresenter_Factory<V extends SignInMVPView, I extends SignInMVPInteractor> implements Factory<SignInPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public SignInPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call pulls a value from each Provider, including the CompositeDisposable one, so whether
   * presenters share a disposable container depends on how that Provider is bound.
   */
  @Override
  public SignInPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends SignInMVPView, I extends SignInMVPInteractor> SignInPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new SignInPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends SignInMVPView, I extends SignInMVPInteractor> SignInPresenter<V, I> newInstance(
      I mInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      InternetObservingSettings networkSettings) {
    return new SignInPresenter<V, I>(mInteractor, schedulerProvider, compositeDisposable, networkSettings);
  }
}
