package my.com.selvato.selvato.ui.forgetpassword.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.forgetpassword.interactor.ForgetPasswordMVPInteractor;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ForgetPasswordPresenter_Factory<V extends ForgetPasswordMVPView, I extends ForgetPasswordMVPInteractor>
    implements Factory<ForgetPasswordPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ForgetPasswordPresenter_Factory(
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
  public ForgetPasswordPresenter<V, I> get() {
    // Each call yields a separate presenter, with its arguments in constructor order, and whether
    // its disposable container is shared with other presenters depends only on that provider's
    // scope.
    return new ForgetPasswordPresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  /**
   * create just stores the four providers, and nothing is resolved until get() is called.
   */
  public static <V extends ForgetPasswordMVPView, I extends ForgetPasswordMVPInteractor> ForgetPasswordPresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ForgetPasswordPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /** Proxies the {@link ForgetPasswordPresenter} constructor. */
  public static <V extends ForgetPasswordMVPView, I extends ForgetPasswordMVPInteractor> ForgetPasswordPresenter<V, I> newInstance(
      I interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      InternetObservingSettings settings) {
    return new ForgetPasswordPresenter<V, I>(
        interactor, schedulerProvider, compositeDisposable, settings);
  }
}
