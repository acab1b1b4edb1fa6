/*
 * Registers, as a Dagger module, a subcomponent that injects BookingHistoryFragment using
 * BookingHistoryModule together with bindings inherited from the enclosing component.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.bookinghistory.BookingHistoryModule;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideBookingHistoryFragment$app_release {
  private MainFragmentProvider_ProvideBookingHistoryFragment$app_release() {
  }

  /**
   * A separate subcomponent per fragment type keeps BookingHistoryModule's bindings out of the
   * other screens' graphs.
   */
  @Subcomponent(modules = BookingHistoryModule.class)
  public interface BookingHistoryFragmentSubcomponent extends AndroidInjector<BookingHistoryFragment> {
    /**
     * The factory takes the fragment instance and builds the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingHistoryFragment> {
    }
  }
}
