/*
 * Builds a BookingHistoryPagerAdapter for Dagger from a Context and a FragmentManager. get() reads
 * one value from each provider and hands both, with the stored BookingHistoryModule, to the static
 * provide method. That method delegates to the module and fails on a null adapter.
 */
package my.com.selvato.selvato.ui.bookinghistory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.bookinghistory.adapter.BookingHistoryPagerAdapter;

public final class BookingHistoryModule_ProvideBookingHistoryPagerAdapter$app_releaseFactory implements Factory<BookingHistoryPagerAdapter> {
  private final BookingHistoryModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<FragmentManager> fmProvider;

  public BookingHistoryModule_ProvideBookingHistoryPagerAdapter$app_releaseFactory(
      BookingHistoryModule module, Provider<Context> mContextProvider,
      Provider<FragmentManager> fmProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.fmProvider = fmProvider;
  }

  @Override
  public BookingHistoryPagerAdapter get() {
    // The context is fetched before the fragment manager, in the order the module method takes its
    // arguments.
    return provideBookingHistoryPagerAdapter$app_release(module, mContextProvider.get(), fmProvider.get());
  }

  public static BookingHistoryModule_ProvideBookingHistoryPagerAdapter$app_releaseFactory create(
      BookingHistoryModule module, Provider<Context> mContextProvider,
      Provider<FragmentManager> fmProvider) {
    // create only stores the module and the providers; nothing is fetched until get() runs.
    return new BookingHistoryModule_ProvideBookingHistoryPagerAdapter$app_releaseFactory(module, mContextProvider, fmProvider);
  }

  public static BookingHistoryPagerAdapter provideBookingHistoryPagerAdapter$app_release(
      BookingHistoryModule module, Context mContext, FragmentManager fm) {
    // A null adapter from the module becomes a NullPointerException with this message rather than
    // a null binding.
    return Preconditions.checkNotNull(module.provideBookingHistoryPagerAdapter$app_release(mContext, fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
