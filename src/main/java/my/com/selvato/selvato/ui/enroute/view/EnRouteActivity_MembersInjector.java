/*
 * Fills the injectable fields of an EnRouteActivity after Android has created it, because the
 * system instantiates activities and they cannot take constructor injection. injectMembers first
 * sets the four fields that the base activity declares, using the static helpers in
 * BaseActivity_MembersInjector, and then sets the presenter field declared on EnRouteActivity
 * itself. create builds the injector from providers. injectPresenter can also be called on its own
 * to assign a presenter without touching the other fields.
 */
package my.com.selvato.selvato.ui.enroute.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.enroute.interactor.EnRouteMVPInteractor;
import my.com.selvato.selvato.ui.enroute.presenter.EnRouteMVPPresenter;

public final class EnRouteActivity_MembersInjector implements MembersInjector<EnRouteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Both type arguments are fixed to the interface types, so the graph must bind exactly
   * EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>.
   */
  private final Provider<EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>> presenterProvider;

  public EnRouteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EnRouteActivity instance) {
    // The base-class fields are set first, so by the time the presenter is assigned the activity
    // already holds its injector, sign-in client, location client and GPS helper. Each provider is
    // resolved once per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(
        instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(
        instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<EnRouteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor>> presenterProvider) {
    return new EnRouteActivity_MembersInjector(
        androidInjectorProvider,
        mGoogleSignInClientProvider,
        mFusedLocationProviderClientProvider,
        mGPSHelperProvider,
        presenterProvider);
  }

  public static void injectPresenter(
      EnRouteActivity instance, EnRouteMVPPresenter<EnRouteMVPView, EnRouteMVPInteractor> presenter) {
    // This is a direct field write, so presenter must stay visible from this package, and it
    // replaces any presenter already set on the instance.
    instance.presenter = presenter;
  }
}
