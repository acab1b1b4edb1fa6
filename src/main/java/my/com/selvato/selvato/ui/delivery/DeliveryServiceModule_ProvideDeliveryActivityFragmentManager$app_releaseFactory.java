/*
 * Supplies the FragmentManager bound for DeliveryActivity. get reads the activity from
 * activityProvider, passes it to the module's provide method and rejects a null result. The module
 * instance is fixed for the factory's lifetime, while the activity is read again on every get.
 */
package my.com.selvato.selvato.ui.delivery;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;

public final class DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  /**
   * The module instance carries the provide method, so it is needed instead of a static call.
   */
  private final DeliveryServiceModule module;

  private final Provider<DeliveryActivity> activityProvider;

  public DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory(
      DeliveryServiceModule module, Provider<DeliveryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is resolved at this point, so each get can return a manager tied to whatever
    // activity the provider currently holds.
    return provideDeliveryActivityFragmentManager$app_release(module, activityProvider.get());
  }

  public static DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory create(
      DeliveryServiceModule module, Provider<DeliveryActivity> activityProvider) {
    return new DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory(module, activityProvider);
  }

  public static FragmentManager provideDeliveryActivityFragmentManager$app_release(
      DeliveryServiceModule instance, DeliveryActivity activity) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideDeliveryActivityFragmentManager$app_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
