package my.com.selvato.selvato.ui.changepassword.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMVPView, I extends ChangePasswordMVPInteractor> implements Factory<ChangePasswordPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ChangePasswordPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ChangePasswordPresenter<V, I> get() {
    // Each call constructs a new presenter. Whether the four dependencies are shared between
    // presenters depends on how their Providers are scoped, which this class does not decide.
    return new ChangePasswordPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  /**
   * Only wraps the Providers; nothing is resolved until get() runs.
   */
  public static <V extends ChangePasswordMVPView, I extends ChangePasswordMVPInteractor> ChangePasswordPresenter_Factory<V, I> create(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ChangePasswordPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /**
   * Used when the caller already holds the dependencies. The arguments go straight to the
   * constructor in the same order as get() uses.
   */
  public static <V extends ChangePasswordMVPView, I extends ChangePasswordMVPInteractor> ChangePasswordPresenter<V, I> newInstance(I interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new ChangePasswordPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
