/*
 * Exposes the FragmentManager that MainActivityModule derives from a MainActivity as a Dagger
 * factory. get resolves the activity from its provider and delegates to the module's provide
 * method through a static helper that rejects a null result. The module instance is held directly
 * rather than through a provider, so every call uses the same module object.
 */
package my.com.selvato.selvato.ui.main;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.main.view.MainActivity;

public final class MainActivityModule_ProvideMainActivityFragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideMainActivityFragmentManager$app_releaseFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static MainActivityModule_ProvideMainActivityFragmentManager$app_releaseFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideMainActivityFragmentManager$app_releaseFactory(module, activityProvider);
  }

  @Override
  public FragmentManager get() {
    // The activity is looked up on each call, so the manager comes from whatever activity the
    // provider yields at that moment.
    return provideMainActivityFragmentManager$app_release(module, activityProvider.get());
  }

  public static FragmentManager provideMainActivityFragmentManager$app_release(
      MainActivityModule instance, MainActivity activity) {
    // If the module returns null, checkNotNull throws with this message instead of letting a null
    // FragmentManager reach a consumer.
    return Preconditions.checkNotNull(instance.provideMainActivityFragmentManager$app_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
