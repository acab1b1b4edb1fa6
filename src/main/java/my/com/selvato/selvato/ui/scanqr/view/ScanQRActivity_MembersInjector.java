/*
 * Fills the injectable fields of a ScanQRActivity from five Dagger providers. The constructor, or
 * create, stores the providers. injectMembers then reads one value from each provider, in a fixed
 * order. The first four values go to the BaseActivity_MembersInjector setters for the inherited
 * fields, and the presenter goes to injectPresenter, which writes it straight into the activity's
 * presenter field. Every call to injectMembers asks each provider again, so whether an instance is
 * shared across activities depends on how that provider is scoped.
 */
package my.com.selvato.selvato.ui.scanqr.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.scanqr.interactor.ScanQRMVPInteractor;
import my.com.selvato.selvato.ui.scanqr.presenter.ScanQRMVPPresenter;

public final class ScanQRActivity_MembersInjector implements MembersInjector<ScanQRActivity> {
  /**
   * Providers are held rather than values so that each lookup happens when injectMembers runs, not
   * when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  private final Provider<ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor>> presenterProvider;

  public ScanQRActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the constructor, with the same argument order; it adds no checks
   * or caching.
   */
  public static MembersInjector<ScanQRActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor>> presenterProvider) {
    return new ScanQRActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanQRActivity instance) {
    // The inherited base-class fields are set before the presenter, so they are already in place
    // by the time the presenter is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component can set the presenter on an activity without building this
   * injector; it does no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(ScanQRActivity instance,
      ScanQRMVPPresenter<ScanQRMVPView, ScanQRMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
