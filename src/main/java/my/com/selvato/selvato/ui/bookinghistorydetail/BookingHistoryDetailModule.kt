/*
 * Dagger module binding the booking history detail screen's concrete interactor and presenter to
 * their interfaces, so injecting either interface yields the class Dagger builds through its own
 * injectable constructor.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailInteractor
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailMVPPresenter
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailPresenter
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailMVPView

@Module
class BookingHistoryDetailModule {

    @Provides
    internal fun provideBookingHistoryDetailInteractor(bookingHistoryDetailInteractor: BookingHistoryDetailInteractor): BookingHistoryDetailMVPInteractor =
        bookingHistoryDetailInteractor

    /**
     * The presenter is bound with both type arguments fixed, so only a request for exactly
     * BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView,
     * BookingHistoryDetailMVPInteractor> resolves here.
     */
    @Provides
    internal fun provideBookingHistoryDetailPresenter(
        bookingHistoryDetailPresenter: BookingHistoryDetailPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>
    ): BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor> =
        bookingHistoryDetailPresenter
}
