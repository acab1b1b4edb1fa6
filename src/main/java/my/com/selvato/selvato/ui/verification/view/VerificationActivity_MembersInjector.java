/*
 * Fills the injectable fields of a VerificationActivity after the activity has been created,
 * because Android instantiates activities itself and they cannot take constructor arguments.
 * injectMembers first sets the four fields inherited from the base activity through static helpers
 * on BaseActivity_MembersInjector, then sets the activity's own presenter field. The five
 * providers are stored at construction and each is queried once per injection. Each injected
 * activity receives whatever those providers return at that moment.
 */
package my.com.selvato.selvato.ui.verification.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.verification.interactor.VerificationMVPInteractor;
import my.com.selvato.selvato.ui.verification.presenter.VerificationMVPPresenter;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * This provider is typed with the presenter and interactor interfaces rather than a concrete
   * class, so the binding that supplies it decides which implementation the activity receives.
   */
  private final Provider<VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor>> presenterProvider;

  public VerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor>> presenterProvider) {
    return new VerificationActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // The base-class fields are set first through the base injector's static helpers, so the
    // presenter is the last field assigned. Any new injected field added to the base activity
    // needs a matching call here.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method writes the field directly, so presenter must not be private in
   * VerificationActivity. Being public and static, it can also be reused by other injectors, the
   * same way this class reuses the base helpers.
   */
  public static void injectPresenter(VerificationActivity instance,
      VerificationMVPPresenter<VerificationMVPView, VerificationMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
