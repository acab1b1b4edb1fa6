/*
 * Sets App.androidInjector from a Provider. The constructor and create only keep the provider.
 * injectMembers draws a value from it on each call and hands it to injectAndroidInjector, which
 * can also be called directly with an injector already in hand.
 */
package my.com.selvato.selvato;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the dispatching injector on the existing App instance; the application itself is created by
 * the system, never here.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new App_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Reading the provider here rather than at construction means a provider that creates
    // instances yields a new one on each injection.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so androidInjector must stay non-private on App (a Kotlin
   * lateinit var exposes its backing field with the setter's visibility).
   */
  public static void injectAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
