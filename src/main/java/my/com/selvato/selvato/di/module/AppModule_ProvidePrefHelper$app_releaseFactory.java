/*
 * Binds PreferenceHelper to a concrete AppPreferenceHelper. get() pulls a helper from
 * appPreferenceHelperProvider and passes it to the module's provider method through the static
 * call, returning the result only if it is not null. Because the static method takes the helper as
 * an argument, it can be used without a Provider, for example with a helper built by hand.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.AppPreferenceHelper;
import my.com.selvato.selvato.helper.PreferenceHelper;

/**
 * Exposes AppPreferenceHelper as PreferenceHelper, so consumers depend only on the interface.
 */
public final class AppModule_ProvidePrefHelper$app_releaseFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public AppModule_ProvidePrefHelper$app_releaseFactory(AppModule module,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The provider is asked on every call, so each PreferenceHelper returned depends on what that
    // provider hands out at that moment.
    return providePrefHelper$app_release(module, appPreferenceHelperProvider.get());
  }

  public static AppModule_ProvidePrefHelper$app_releaseFactory create(AppModule module,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new AppModule_ProvidePrefHelper$app_releaseFactory(module, appPreferenceHelperProvider);
  }

  public static PreferenceHelper providePrefHelper$app_release(AppModule instance,
      AppPreferenceHelper appPreferenceHelper) {
    return Preconditions.checkNotNull(instance.providePrefHelper$app_release(appPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
