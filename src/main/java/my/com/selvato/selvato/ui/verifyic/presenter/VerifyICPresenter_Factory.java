package my.com.selvato.selvato.ui.verifyic.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class VerifyICPresenter_Factory<V extends VerifyICMVPView, I extends VerifyICMVPInteractor> implements Factory<VerifyICPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public VerifyICPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VerifyICPresenter<V, I> get() {
    // Every provider is asked again on each call. Whether two presenters share an interactor or a
    // disposable container therefore depends on how those providers are scoped, not on this class.
    return new VerifyICPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public static <V extends VerifyICMVPView, I extends VerifyICMVPInteractor> VerifyICPresenter_Factory<V, I> create(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new VerifyICPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends VerifyICMVPView, I extends VerifyICMVPInteractor> VerifyICPresenter<V, I> newInstance(I interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new VerifyICPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
