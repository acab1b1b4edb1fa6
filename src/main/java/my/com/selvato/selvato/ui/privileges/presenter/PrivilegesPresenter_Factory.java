package my.com.selvato.selvato.ui.privileges.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

/**
 * The type parameters are not fixed here; the caller chooses them at create, and V appears only in
 * the presenter type returned.
 */
public final class PrivilegesPresenter_Factory<V extends PrivilegesMVPView, I extends PrivilegesMVPInteractor> implements Factory<PrivilegesPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * A CompositeDisposable is obtained per get(); whether presenters share one depends on how this
   * provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public PrivilegesPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PrivilegesPresenter<V, I> get() {
    return new PrivilegesPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  /**
   * Type arguments are inferred from the call site; the returned factory keeps the given providers
   * without calling them.
   */
  public static <V extends PrivilegesMVPView, I extends PrivilegesMVPInteractor> PrivilegesPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new PrivilegesPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers, with the same argument order as
   * get().
   */
  public static <V extends PrivilegesMVPView, I extends PrivilegesMVPInteractor> PrivilegesPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new PrivilegesPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
