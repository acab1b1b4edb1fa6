/*
 * Fills the injectable fields of a CancelOrderActivity that already exists, rather than
 * constructing it. The five providers are kept from construction. injectMembers reads each
 * provider once per call, hands the four base-activity values to the static helpers of
 * BaseActivity_MembersInjector, and then sets the presenter field through this class's own helper.
 */
package my.com.selvato.selvato.ui.cancelorder.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.cancelorder.interactor.CancelOrderMVPInteractor;
import my.com.selvato.selvato.ui.cancelorder.presenter.CancelOrderMVPPresenter;

public final class CancelOrderActivity_MembersInjector implements MembersInjector<CancelOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * The presenter is requested with both type arguments fixed to the view and interactor
   * interfaces, matching the field type it is assigned to in injectPresenter.
   */
  private final Provider<CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> presenterProvider;

  public CancelOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelOrderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor>> presenterProvider) {
    return new CancelOrderActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    // Inherited members are injected before the activity's own presenter, so the base dependencies
    // are in place by the time the presenter field is set. Injecting the same instance again
    // overwrites all five fields with fresh provider results.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter straight to the activity field, which must therefore be reachable from
   * this package; no null check is made, so a null presenter is stored as given.
   */
  public static void injectPresenter(CancelOrderActivity instance,
      CancelOrderMVPPresenter<CancelOrderMVPView, CancelOrderMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
