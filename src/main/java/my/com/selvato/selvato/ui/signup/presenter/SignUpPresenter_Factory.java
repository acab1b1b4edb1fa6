package my.com.selvato.selvato.ui.signup.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor;
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class SignUpPresenter_Factory<V extends SignUpMVPView, I extends SignUpMVPInteractor> implements Factory<SignUpPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public SignUpPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call asks all four Providers again, so presenters share a CompositeDisposable only if its
   * Provider returns the same object each time.
   */
  @Override
  public SignUpPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends SignUpMVPView, I extends SignUpMVPInteractor> SignUpPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new SignUpPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends SignUpMVPView, I extends SignUpMVPInteractor> SignUpPresenter<V, I> newInstance(
      I mInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      InternetObservingSettings networkSettings) {
    return new SignUpPresenter<V, I>(mInteractor, schedulerProvider, compositeDisposable, networkSettings);
  }
}
