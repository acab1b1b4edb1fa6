/*
 * Creates SupportPresenter objects from an interactor, a SchedulerProvider, a CompositeDisposable
 * and InternetObservingSettings, each taken from its own provider. The class is generic in the
 * view type V and the interactor type I, and both only carry through to the presenter it builds. V
 * has no provider because no view is passed at construction. get() reads the four providers and
 * hands the values to newInstance, which calls the SupportPresenter constructor, so each call
 * yields a new presenter.
 */
package my.com.selvato.selvato.ui.support.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor;
import my.com.selvato.selvato.ui.support.view.SupportMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class SupportPresenter_Factory<V extends SupportMVPView, I extends SupportMVPInteractor> implements Factory<SupportPresenter<V, I>> {
  /**
   * Typed Provider<I>, so the interactor passed in must already have the type chosen for I.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Read once per presenter. Whether presenters share one CompositeDisposable depends on how that
   * binding is provided.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public SupportPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends SupportMVPView, I extends SupportMVPInteractor> SupportPresenter_Factory<V, I> create(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new SupportPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends SupportMVPView, I extends SupportMVPInteractor> SupportPresenter<V, I> newInstance(
      I mInteractor, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable,
      InternetObservingSettings settings) {
    return new SupportPresenter<V, I>(mInteractor, mSchedulerProvider, mCompositeDisposable, settings);
  }

  @Override
  public SupportPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
