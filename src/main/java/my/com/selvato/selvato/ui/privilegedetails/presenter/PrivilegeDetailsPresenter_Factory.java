package my.com.selvato.selvato.ui.privilegedetails.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class PrivilegeDetailsPresenter_Factory<V extends PrivilegeDetailsMVPView, I extends PrivilegeDetailsMVPInteractor> implements Factory<PrivilegeDetailsPresenter<V, I>> {
  /**
   * Typed by I, so the interactor handed to each presenter matches the presenter's interactor type
   * parameter.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Resolved on every get(), so each presenter receives whatever CompositeDisposable this provider
   * returns, whether new or shared.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Settings from the reactive network library, passed through to the presenter unchanged.
   */
  private final Provider<InternetObservingSettings> settingsProvider;

  public PrivilegeDetailsPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PrivilegeDetailsPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends PrivilegeDetailsMVPView, I extends PrivilegeDetailsMVPInteractor> PrivilegeDetailsPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new PrivilegeDetailsPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends PrivilegeDetailsMVPView, I extends PrivilegeDetailsMVPInteractor> PrivilegeDetailsPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new PrivilegeDetailsPresenter<>(interactor, schedulerProvider, disposable, settings);
  }
}
