/*
 * Builds CancelOrderPresenter objects for Dagger by taking one value from each of four injected
 * providers and passing them to the presenter constructor in a fixed order: interactor, scheduler
 * provider, composite disposable, internet observing settings. The providers are stored at
 * construction and only read later, so no dependency is resolved until get is called.
 */
package my.com.selvato.selvato.ui.cancelorder.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class CancelOrderPresenter_Factory<V extends CancelOrderMVPView, I extends CancelOrderMVPInteractor> implements Factory<CancelOrderPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public CancelOrderPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CancelOrderPresenter<V, I> get() {
    // Each call queries every provider again, so whether two presenters share an interactor or a
    // disposable container depends on how those providers are bound, not on this factory.
    return new CancelOrderPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends CancelOrderMVPView, I extends CancelOrderMVPInteractor> CancelOrderPresenter_Factory<V, I> create(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider, Provider<InternetObservingSettings> settingsProvider) {
    return new CancelOrderPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends CancelOrderMVPView, I extends CancelOrderMVPInteractor> CancelOrderPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable, InternetObservingSettings settings) {
    return new CancelOrderPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
