/*
 * Supplies a BookingHistoryDetailMVPInteractor by passing a concrete
 * BookingHistoryDetailInteractor from its provider into the module's provide method. The module
 * object is held once and reused on every get, while the interactor is fetched from the provider
 * each time. The static method does both the module call and the null check, so get and outside
 * callers follow the same path.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor;

public final class BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory
    implements Factory<BookingHistoryDetailMVPInteractor> {
  /**
   * Set once in the constructor; every get calls into this same module object.
   */
  private final BookingHistoryDetailModule module;

  private final Provider<BookingHistoryDetailInteractor> bookingHistoryDetailInteractorProvider;

  public BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory(
      BookingHistoryDetailModule module,
      Provider<BookingHistoryDetailInteractor> bookingHistoryDetailInteractorProvider) {
    this.module = module;
    this.bookingHistoryDetailInteractorProvider = bookingHistoryDetailInteractorProvider;
  }

  @Override
  public BookingHistoryDetailMVPInteractor get() {
    // The provider is resolved before the module method runs, so a failure while building the
    // interactor surfaces before the module is reached.
    return provideBookingHistoryDetailInteractor$app_release(
        module, bookingHistoryDetailInteractorProvider.get());
  }

  public static BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory
      create(
          BookingHistoryDetailModule module,
          Provider<BookingHistoryDetailInteractor> bookingHistoryDetailInteractorProvider) {
    return new BookingHistoryDetailModule_ProvideBookingHistoryDetailInteractor$app_releaseFactory(
        module, bookingHistoryDetailInteractorProvider);
  }

  /** Calls {@link BookingHistoryDetailModule#provideBookingHistoryDetailInteractor$app_release} and rejects a null result. */
  public static BookingHistoryDetailMVPInteractor
      provideBookingHistoryDetailInteractor$app_release(
          BookingHistoryDetailModule instance,
          BookingHistoryDetailInteractor bookingHistoryDetailInteractor) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get never hands a null interactor to its caller.
    return Preconditions.checkNotNull(
        instance.provideBookingHistoryDetailInteractor$app_release(bookingHistoryDetailInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
