/*
 * Builds AdvancedBookingPresenter instances generic over a view type V and an interactor type I,
 * in the same shape as the loyalty-card presenter factory. Four providers are stored once: the
 * interactor, SchedulerProvider, CompositeDisposable and InternetObservingSettings. get reads each
 * provider and passes the values to newInstance, which invokes the presenter constructor.
 */
package my.com.selvato.selvato.ui.advancedbooking.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class AdvancedBookingPresenter_Factory<V extends AdvancedBookingMVPView, I extends AdvancedBookingMVPInteractor>
    implements Factory<AdvancedBookingPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public AdvancedBookingPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  public static <V extends AdvancedBookingMVPView, I extends AdvancedBookingMVPInteractor>
      AdvancedBookingPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new AdvancedBookingPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends AdvancedBookingMVPView, I extends AdvancedBookingMVPInteractor>
      AdvancedBookingPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable, InternetObservingSettings internetObservingSettings) {
    // No checks happen here; any null argument is passed through to the presenter constructor as
    // it is.
    return new AdvancedBookingPresenter<V, I>(interactor, schedulerProvider,
        compositeDisposable, internetObservingSettings);
  }

  @Override
  public AdvancedBookingPresenter<V, I> get() {
    // The CompositeDisposable comes from its own provider on each call. Whether two presenters
    // share one disposable container therefore depends on that provider's binding, not on this
    // factory.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), settingsProvider.get());
  }
}
