/*
 * Declares a Dagger subcomponent that injects DeliveryActivity. Its object graph combines
 * DeliveryServiceModule and DeliveryFragmentProvider, so both sets of bindings are visible during
 * that injection.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDeliveryActivity {
  private ActivityBuilder_BindDeliveryActivity() {}

  @Subcomponent(modules = {
      DeliveryServiceModule.class,
      DeliveryFragmentProvider.class
  })
  public interface DeliveryActivitySubcomponent extends AndroidInjector<DeliveryActivity> {
    // dagger.android passes the activity to this factory to create the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryActivity> {}
  }
}
