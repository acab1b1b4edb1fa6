package my.com.selvato.selvato.ui.profile.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor;
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class ProfilePresenter_Factory<V extends ProfileMVPView, I extends ProfileMVPInteractor> implements Factory<ProfilePresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each get call takes a value from this provider. Whether presenters share one
   * CompositeDisposable or each get their own depends on what the provider returns.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public ProfilePresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfilePresenter<V, I> get() {
    return new ProfilePresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends ProfileMVPView, I extends ProfileMVPInteractor> ProfilePresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new ProfilePresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends ProfileMVPView, I extends ProfileMVPInteractor> ProfilePresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new ProfilePresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
