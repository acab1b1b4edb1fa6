/*
 * Supplies the Dagger bindings for the booking history screen. The interactor and presenter are
 * bound from their concrete classes to the MVP interfaces. The pager adapter is built from a
 * Context and a FragmentManager, which other modules in the graph must provide.
 */
package my.com.selvato.selvato.ui.bookinghistory

import android.content.Context

import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.bookinghistory.adapter.BookingHistoryPagerAdapter
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryInteractor
import my.com.selvato.selvato.ui.bookinghistory.interactor.BookingHistoryMVPInteractor
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryMVPPresenter
import my.com.selvato.selvato.ui.bookinghistory.presenter.BookingHistoryPresenter
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryMVPView

@Module
class BookingHistoryModule {

    /**
     * Callers ask for the interface type, and Dagger builds the concrete interactor through its
     * own injectable constructor.
     */
    @Provides
    internal fun provideBookingHistoryInteractor(bookingHistoryInteractor: BookingHistoryInteractor): BookingHistoryMVPInteractor =
        bookingHistoryInteractor

    @Provides
    internal fun provideBookingHistoryPresenter(bookingHistoryPresenter: BookingHistoryPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor>): BookingHistoryMVPPresenter<BookingHistoryMVPView, BookingHistoryMVPInteractor> =
        bookingHistoryPresenter

    /**
     * The Context may be null; the adapter then shows empty page titles.
     */
    @Provides
    internal fun provideBookingHistoryPagerAdapter(mContext: Context?, fm: FragmentManager     ): BookingHistoryPagerAdapter =
        BookingHistoryPagerAdapter(mContext, fm)


}
