/*
 * Fills the injectable fields of an already constructed ReceiptActivity: four fields inherited
 * from the base activity, then the activity's own presenter. injectMembers resolves each provider
 * once per call. It assigns the inherited fields through BaseActivity_MembersInjector's static
 * methods and the presenter through injectPresenter. Fields are set, not passed to a constructor,
 * so the activity instance must exist before this runs.
 */
package my.com.selvato.selvato.ui.receipt.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor;
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptMVPPresenter;

public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Typed over the interfaces ReceiptMVPView and ReceiptMVPInteractor, which matches what
   * ReceiptModule's presenter factory produces.
   */
  private final Provider<ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor>> presenterProvider;

  public ReceiptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor>> presenterProvider) {
    return new ReceiptActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    // Base-class fields are set first, in a fixed order: Android injector, Google sign-in client,
    // fused location client, then GPS helper. Each provider is resolved just before its
    // assignment, so if one fails, the fields after it stay unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    // The presenter is assigned last, after every inherited field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReceiptActivity instance,
      ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor> presenter) {
    // Writes the field directly, so presenter must not be private. Calling this method alone skips
    // the four base-class fields.
    instance.presenter = presenter;
  }
}
