/*
 * Builds BookingHistoryPresenter objects for the dependency graph from four providers: the
 * interactor, the scheduler provider, the composite disposable and the internet observing
 * settings. The constructor or create stores the providers once. Each get call then pulls a value
 * from every provider and passes the four, in that order, to the presenter constructor.
 * newInstance does the same with values the caller already holds.
 */
package my.com.selvato.selvato.ui.bookinghistory.presenter;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryMVPView;
import my.com.selvato.selvato.utils.SchedulerProvider;

public final class BookingHistoryPresenter_Factory<V extends BookingHistoryMVPView, I extends BookingHistoryMVPInteractor>
    implements Factory<BookingHistoryPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<InternetObservingSettings> settingsProvider;

  public BookingHistoryPresenter_Factory(
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<InternetObservingSettings> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BookingHistoryPresenter<V, I> get() {
    return new BookingHistoryPresenter<V, I>(
        interactorProvider.get(),
        schedulerProvider.get(),
        disposableProvider.get(),
        settingsProvider.get());
  }

  public static <V extends BookingHistoryMVPView, I extends BookingHistoryMVPInteractor>
      BookingHistoryPresenter_Factory<V, I> create(
          Provider<I> interactorProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> disposableProvider,
          Provider<InternetObservingSettings> settingsProvider) {
    return new BookingHistoryPresenter_Factory<V, I>(
        interactorProvider, schedulerProvider, disposableProvider, settingsProvider);
  }

  public static <V extends BookingHistoryMVPView, I extends BookingHistoryMVPInteractor>
      BookingHistoryPresenter<V, I> newInstance(
          I interactor,
          SchedulerProvider schedulerProvider,
          CompositeDisposable disposable,
          InternetObservingSettings settings) {
    return new BookingHistoryPresenter<V, I>(interactor, schedulerProvider, disposable, settings);
  }
}
