/*
 * Creates PartnerPresenter through its constructor from four dependencies: the interactor, a
 * SchedulerProvider, a CompositeDisposable and the reactive-network InternetObservingSettings. The
 * factory is generic in the view type V and the interactor type I, mirroring the presenter's own
 * parameters, so one class serves any V/I pair the component asks for. get() resolves all four
 * providers and passes the values to newInstance.
 */
package my.com.selvato.selvato.ui.partner.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor;
import my.com.selvato.selvato.ui.partner.view.PartnerMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class PartnerPresenter_Factory<V extends PartnerMVPView, I extends PartnerMVPInteractor> implements Factory<PartnerPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public PartnerPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PartnerPresenter<V, I> get() {
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }

  public static <V extends PartnerMVPView, I extends PartnerMVPInteractor> PartnerPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    return new PartnerPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends PartnerMVPView, I extends PartnerMVPInteractor> PartnerPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable,
      InternetObservingSettings settings) {
    // Whether two presenters share one CompositeDisposable depends on how its provider is bound,
    // not on this code.
    return new PartnerPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
