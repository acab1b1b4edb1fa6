/*
 * Fills the injectable fields of an already constructed DeliveryActivity rather than constructing
 * it. injectMembers first sets the four fields handled by BaseActivity_MembersInjector: the
 * Android injector, the Google sign-in client, the fused location client and the GPS helper. It
 * then assigns the delivery presenter. Each provider is read once per injectMembers call, and the
 * static injectPresenter can also be used on its own to set only the presenter.
 */
package my.com.selvato.selvato.ui.delivery.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryMVPPresenter;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Typed with the MVP interfaces rather than DeliveryPresenter, which matches the type produced
   * by the delivery module's presenter factory.
   */
  private final Provider<DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor>> presenterProvider;

  public DeliveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor>> presenterProvider) {
    return new DeliveryActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // The base-class fields are set first through BaseActivity_MembersInjector's static methods,
    // and the presenter is assigned last.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in DeliveryActivity. Calling this
   * alone replaces only the presenter and leaves the base-class fields untouched.
   */
  public static void injectPresenter(DeliveryActivity instance,
      DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
