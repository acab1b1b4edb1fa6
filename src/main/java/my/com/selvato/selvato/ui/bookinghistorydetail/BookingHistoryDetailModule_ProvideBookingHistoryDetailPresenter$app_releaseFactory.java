/*
 * Supplies the detail screen's presenter, typed as BookingHistoryDetailMVPPresenter over the
 * detail view and interactor interfaces. get takes a concrete BookingHistoryDetailPresenter from
 * its provider and passes it through the static helper to the module's provide method. The helper
 * rejects a null result. The module object is kept from construction and shared by every call,
 * while the presenter is requested from the provider on each get.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailMVPPresenter;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailPresenter;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView;

public final class BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory
    implements Factory<
        BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>> {
  private final BookingHistoryDetailModule module;

  /**
   * Carries the same view and interactor type arguments as the interface type that get returns.
   */
  private final Provider<
          BookingHistoryDetailPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>>
      bookingHistoryDetailPresenterProvider;

  public BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory(
      BookingHistoryDetailModule module,
      Provider<
              BookingHistoryDetailPresenter<
                  BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>>
          bookingHistoryDetailPresenterProvider) {
    this.module = module;
    this.bookingHistoryDetailPresenterProvider = bookingHistoryDetailPresenterProvider;
  }

  @Override
  public BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>
      get() {
    // Each call asks the provider again. Whether that yields a new presenter or a shared one
    // depends on the provider, not on this class.
    return provideBookingHistoryDetailPresenter$app_release(
        module, bookingHistoryDetailPresenterProvider.get());
  }

  public static BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory
      create(
          BookingHistoryDetailModule module,
          Provider<
                  BookingHistoryDetailPresenter<
                      BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>>
              bookingHistoryDetailPresenterProvider) {
    return new BookingHistoryDetailModule_ProvideBookingHistoryDetailPresenter$app_releaseFactory(
        module, bookingHistoryDetailPresenterProvider);
  }

  /** Calls {@link BookingHistoryDetailModule#provideBookingHistoryDetailPresenter$app_release} and rejects a null result. */
  public static BookingHistoryDetailMVPPresenter<
          BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>
      provideBookingHistoryDetailPresenter$app_release(
          BookingHistoryDetailModule instance,
          BookingHistoryDetailPresenter<BookingHistoryDetailMVPView,BookingHistoryDetailMVPInteractor> bookingHistoryDetailPresenter) {
    // A null from the module ends in a NullPointerException here, rather than a null presenter
    // reaching the screen that requested it.
    return Preconditions.checkNotNull(
        instance.provideBookingHistoryDetailPresenter$app_release(bookingHistoryDetailPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
