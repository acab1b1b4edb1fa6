/*
 * Supplies a BookingHistoryMVPInteractor through Dagger. get() obtains a concrete
 * BookingHistoryInteractor from its provider and passes it, with the stored BookingHistoryModule,
 * to the static provide method. That method calls the module's own provide method and rejects a
 * null result.
 */
package my.com.selvato.selvato.ui.bookinghistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryInteractor;
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor;

public final class BookingHistoryModule_ProvideBookingHistoryInteractor$app_releaseFactory implements Factory<BookingHistoryMVPInteractor> {
  private final BookingHistoryModule module;

  private final Provider<BookingHistoryInteractor> bookingHistoryInteractorProvider;

  public BookingHistoryModule_ProvideBookingHistoryInteractor$app_releaseFactory(
      BookingHistoryModule module,
      Provider<BookingHistoryInteractor> bookingHistoryInteractorProvider) {
    this.module = module;
    this.bookingHistoryInteractorProvider = bookingHistoryInteractorProvider;
  }

  @Override
  public BookingHistoryMVPInteractor get() {
    // There is one provider call per get(), so whether instances are shared is decided by the
    // binding behind bookingHistoryInteractorProvider.
    return provideBookingHistoryInteractor$app_release(module, bookingHistoryInteractorProvider.get());
  }

  public static BookingHistoryModule_ProvideBookingHistoryInteractor$app_releaseFactory create(
      BookingHistoryModule module,
      Provider<BookingHistoryInteractor> bookingHistoryInteractorProvider) {
    return new BookingHistoryModule_ProvideBookingHistoryInteractor$app_releaseFactory(module, bookingHistoryInteractorProvider);
  }

  public static BookingHistoryMVPInteractor provideBookingHistoryInteractor$app_release(
      BookingHistoryModule module, BookingHistoryInteractor bookingHistoryInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of returning the null.
    return Preconditions.checkNotNull(module.provideBookingHistoryInteractor$app_release(bookingHistoryInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
