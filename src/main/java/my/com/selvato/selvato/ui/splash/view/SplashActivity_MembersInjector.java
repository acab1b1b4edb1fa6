/*
 * Fills the fields of a SplashActivity from one Provider per field. injectMembers first pulls the
 * four values that belong to the base activity and passes them to BaseActivity_MembersInjector's
 * static setters. It then sets the splash presenter through injectPresenter. The providers are
 * fixed at construction and read again on every injectMembers call, so whether the activity gets a
 * fresh or a shared object depends on how each binding is provided. injectPresenter assigns
 * whatever it is given, including null.
 */
package my.com.selvato.selvato.ui.splash.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.splash.interactor.SplashMVPInteractor;
import my.com.selvato.selvato.ui.splash.presenter.SplashMVPPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Its type must match the presenter field on SplashActivity exactly, since injectPresenter
   * assigns the provider's value to that field with no conversion.
   */
  private final Provider<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface. The arguments are only stored, so no
   * provider is called until injectMembers runs.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> presenterProvider) {
    return new SplashActivity_MembersInjector(
        androidInjectorProvider,
        mGoogleSignInClientProvider,
        mFusedLocationProviderClientProvider,
        mGPSHelperProvider,
        presenterProvider);
  }

  /**
   * Static and separate from injectMembers, so a presenter can be set on an existing activity
   * without a provider. It writes the field directly, which requires presenter to be visible from
   * this package.
   */
  public static void injectPresenter(
      SplashActivity instance,
      SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set before the activity's own presenter, and each provider is called
    // exactly once per injection in the order shown. If a provider throws, injection stops and the
    // later fields stay unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
