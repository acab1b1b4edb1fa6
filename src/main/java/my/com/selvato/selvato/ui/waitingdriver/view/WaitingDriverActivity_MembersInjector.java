/*
 * Fills the injectable fields of a WaitingDriverActivity from five providers held since
 * construction. Four values go into fields declared by the base activity through the static
 * helpers of BaseActivity_MembersInjector, and the presenter is assigned directly by this class.
 * Nothing is fetched until injectMembers runs, and each call to it asks every provider again, so
 * whether two activities share an object depends on how that provider is bound.
 */
package my.com.selvato.selvato.ui.waitingdriver.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.waitingdriver.interactor.WaitingDriverMVPInteractor;
import my.com.selvato.selvato.ui.waitingdriver.presenter.WaitingDriverMVPPresenter;

public final class WaitingDriverActivity_MembersInjector implements MembersInjector<WaitingDriverActivity> {
  /**
   * Kept as a Provider rather than a value, so the dispatching injector is resolved only at
   * injection time and not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * The presenter is typed against the view and interactor interfaces, which must match the
   * declared type of the activity's presenter field exactly for the assignment in injectPresenter
   * to compile.
   */
  private final Provider<WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> presenterProvider;

  public WaitingDriverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers see only injectMembers; the
   * argument order matches the constructor.
   */
  public static MembersInjector<WaitingDriverActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor>> presenterProvider) {
    return new WaitingDriverActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WaitingDriverActivity instance) {
    // Base-class fields are set before the presenter; if any provider throws, the exception
    // propagates and every later field in this method stays unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the activity's presenter field, so that field must stay non-private and
   * visible from this package; being static, it can also set a presenter without building a whole
   * injector.
   */
  public static void injectPresenter(WaitingDriverActivity instance,
      WaitingDriverMVPPresenter<WaitingDriverMVPView, WaitingDriverMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
