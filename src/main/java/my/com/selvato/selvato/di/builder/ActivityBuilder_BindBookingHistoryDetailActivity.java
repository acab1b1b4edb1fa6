/*
 * Declares a Dagger subcomponent so that dagger.android can inject a BookingHistoryDetailActivity
 * using the bindings from BookingHistoryDetailModule.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBookingHistoryDetailActivity {
  /**
   * The private constructor blocks instantiation, since the class only carries the module
   * annotation.
   */
  private ActivityBuilder_BindBookingHistoryDetailActivity() {}

  @Subcomponent(modules = BookingHistoryDetailModule.class)
  public interface BookingHistoryDetailActivitySubcomponent extends AndroidInjector<BookingHistoryDetailActivity> {
    /**
     * dagger.android calls this factory with the activity instance to create the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingHistoryDetailActivity> {}
  }
}
