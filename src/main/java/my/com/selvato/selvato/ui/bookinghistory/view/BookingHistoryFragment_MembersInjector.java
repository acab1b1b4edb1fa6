/*
 * Fills the presenter field and the pager adapter field of an existing BookingHistoryFragment.
 * injectMembers asks each stored provider for a value and hands it to the matching static inject
 * method, which assigns the field directly. The static methods can also be called on their own to
 * set a single field.
 */
package my.com.selvato.selvato.ui.bookinghistory.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistory.adapter.BookingHistoryPagerAdapter;
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryMVPPresenter;

public final class BookingHistoryFragment_MembersInjector
    implements MembersInjector<BookingHistoryFragment> {
  private final Provider<
          BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>>
      presenterProvider;

  private final Provider<BookingHistoryPagerAdapter> bookingHistoryPagerAdapterProvider;

  public BookingHistoryFragment_MembersInjector(
      Provider<BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>>
          presenterProvider,
      Provider<BookingHistoryPagerAdapter> bookingHistoryPagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.bookingHistoryPagerAdapterProvider = bookingHistoryPagerAdapterProvider;
  }

  @Override
  public void injectMembers(BookingHistoryFragment instance) {
    // The presenter is set before the adapter. Each provider is asked once per injected fragment,
    // so injecting the same fragment twice replaces both fields with the new values.
    injectPresenter(instance, presenterProvider.get());
    injectBookingHistoryPagerAdapter(instance, bookingHistoryPagerAdapterProvider.get());
  }

  public static MembersInjector<BookingHistoryFragment> create(
      Provider<BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>>
          presenterProvider,
      Provider<BookingHistoryPagerAdapter> bookingHistoryPagerAdapterProvider) {
    return new BookingHistoryFragment_MembersInjector(
        presenterProvider, bookingHistoryPagerAdapterProvider);
  }

  public static void injectPresenter(
      BookingHistoryFragment instance,
      BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>
          presenter) {
    // Direct assignment needs the fragment field to be visible in this package, so making
    // presenter private would stop this from compiling. No null check is done here, so a null
    // presenter is stored as given.
    instance.presenter = presenter;
  }

  public static void injectBookingHistoryPagerAdapter(
      BookingHistoryFragment instance, BookingHistoryPagerAdapter bookingHistoryPagerAdapter) {
    instance.bookingHistoryPagerAdapter = bookingHistoryPagerAdapter;
  }
}
