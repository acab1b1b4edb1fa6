/*
 * Sets four dependencies on a BaseActivity from Dagger Providers: an Android injector, a Google
 * sign-in client, a fused location client and a GPSHelper. The constructor or create keeps the
 * four providers. injectMembers asks each provider for a value and passes it to a matching static
 * inject method, which writes the activity field directly. Each static setter can also be called
 * on its own to set one field without the others.
 */
package my.com.selvato.selvato.ui.base.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;

@SuppressWarnings("QualifierWithTypeParameter")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is held for the injector's lifetime and is asked again on every injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in a fixed order with one get() per provider, so if a provider throws, the
    // fields after it are left unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    injectMGPSHelper(instance, mGPSHelperProvider.get());
  }

  /**
   * These setters write the activity's fields directly, so those fields must be reachable from
   * this package, and no setter checks its argument for null.
   */
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMGoogleSignInClient(BaseActivity instance,
      GoogleSignInClient mGoogleSignInClient) {
    instance.mGoogleSignInClient = mGoogleSignInClient;
  }

  public static void injectMFusedLocationProviderClient(BaseActivity instance,
      FusedLocationProviderClient mFusedLocationProviderClient) {
    instance.mFusedLocationProviderClient = mFusedLocationProviderClient;
  }

  public static void injectMGPSHelper(BaseActivity instance, GPSHelper mGPSHelper) {
    instance.mGPSHelper = mGPSHelper;
  }
}
