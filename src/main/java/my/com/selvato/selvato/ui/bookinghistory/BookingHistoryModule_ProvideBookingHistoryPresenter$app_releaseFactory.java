/*
 * Exposes a BookingHistoryPresenter as its BookingHistoryMVPPresenter interface for Dagger. get()
 * obtains the concrete presenter, typed over BookingHistoryMVPView and
 * BookingHistoryMVPInteractor, from its provider and passes it with the stored module to the
 * static provide method. That method calls the module's provide method and turns a null result
 * into an exception, so callers only ever receive a non-null presenter.
 */
package my.com.selvato.selvato.ui.bookinghistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryMVPPresenter;
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryPresenter;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryMVPView;

public final class BookingHistoryModule_ProvideBookingHistoryPresenter$app_releaseFactory implements Factory<BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>> {
  private final BookingHistoryModule module;

  /**
   * The concrete presenter must carry the same view and interactor type arguments as the interface
   * type this factory returns.
   */
  private final Provider<BookingHistoryPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>> bookingHistoryPresenterProvider;

  public BookingHistoryModule_ProvideBookingHistoryPresenter$app_releaseFactory(
      BookingHistoryModule module,
      Provider<BookingHistoryPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>> bookingHistoryPresenterProvider) {
    this.module = module;
    this.bookingHistoryPresenterProvider = bookingHistoryPresenterProvider;
  }

  @Override
  public BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor> get() {
    // Each get() calls the provider once, so whether presenters are shared depends on that
    // provider's binding.
    return provideBookingHistoryPresenter$app_release(module, bookingHistoryPresenterProvider.get());
  }

  public static BookingHistoryModule_ProvideBookingHistoryPresenter$app_releaseFactory create(
      BookingHistoryModule module,
      Provider<BookingHistoryPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>> bookingHistoryPresenterProvider) {
    return new BookingHistoryModule_ProvideBookingHistoryPresenter$app_releaseFactory(module, bookingHistoryPresenterProvider);
  }

  public static BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor> provideBookingHistoryPresenter$app_release(
      BookingHistoryModule module,
      BookingHistoryPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor> bookingHistoryPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideBookingHistoryPresenter$app_release(bookingHistoryPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
