/*
 * Supplies a FragmentManager to Dagger. get fetches the TransportActivity from its provider and
 * passes it to TransportServiceModule, and the result is checked for null before it is returned.
 */
package my.com.selvato.selvato.ui.transport;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.transport.view.TransportActivity;

public final class TransportServiceModule_ProvideTransportActivityFragmentManager$app_releaseFactory
        implements Factory<FragmentManager> {
  private final TransportServiceModule module;

  /**
   * Holding a provider rather than the activity defers the lookup until get runs, so building the
   * factory does not need the activity yet.
   */
  private final Provider<TransportActivity> activityProvider;

  public TransportServiceModule_ProvideTransportActivityFragmentManager$app_releaseFactory(
      TransportServiceModule module, Provider<TransportActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Nothing is cached here, so each get call asks the module again with whatever activity the
    // provider returns at that moment.
    return provideTransportActivityFragmentManager$app_release(module, activityProvider.get());
  }

  public static TransportServiceModule_ProvideTransportActivityFragmentManager$app_releaseFactory create(
      TransportServiceModule module, Provider<TransportActivity> activityProvider) {
    return new TransportServiceModule_ProvideTransportActivityFragmentManager$app_releaseFactory(module, activityProvider);
  }

  public static FragmentManager provideTransportActivityFragmentManager$app_release(
      TransportServiceModule instance, TransportActivity activity) {
    // A null FragmentManager from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransportActivityFragmentManager$app_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
