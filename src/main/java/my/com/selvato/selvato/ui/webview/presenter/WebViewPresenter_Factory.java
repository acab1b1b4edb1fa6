/*
 * Creates WebViewPresenter instances from an interactor, a SchedulerProvider, a
 * CompositeDisposable and InternetObservingSettings. The four providers are stored at construction
 * and each is queried once per get(), then newInstance calls the presenter constructor with the
 * results in that fixed order.
 */
package my.com.selvato.selvato.ui.webview.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.webview.interactor.WebViewMVPInteractor;
import my.com.selvato.selvato.ui.webview.view.WebViewMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class WebViewPresenter_Factory<V extends WebViewMVPView, I extends WebViewMVPInteractor> implements Factory<WebViewPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each get() takes a CompositeDisposable from this provider, so presenters share one only if the
   * provider returns a shared instance.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Settings for the ReactiveNetwork internet check, handed to the presenter as given.
   */
  private final Provider<InternetObservingSettings> settingsProvider;

  public WebViewPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public WebViewPresenter<V, I> get() {
    // Every call builds a separate presenter; any sharing must come from how this factory is
    // bound.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends WebViewMVPView, I extends WebViewMVPInteractor> WebViewPresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    // Type arguments are passed through explicitly so the returned factory carries the caller's
    // chosen V and I.
    return new WebViewPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends WebViewMVPView, I extends WebViewMVPInteractor> WebViewPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    return new WebViewPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
