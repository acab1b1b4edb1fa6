/*
 * Fills the injectable fields of a LoyaltyCardActivity after the activity object exists.
 * injectMembers first sets four fields declared on the base activity through
 * BaseActivity_MembersInjector: the Android injector, the Google sign-in client, the fused
 * location client and the GPS helper. It then sets this activity's own presenter field. Each
 * provider is asked once per injectMembers call, so injecting the same activity twice replaces
 * every field with new provider values.
 */
package my.com.selvato.selvato.ui.loyaltycard.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardMVPPresenter;

public final class LoyaltyCardActivity_MembersInjector
    implements MembersInjector<LoyaltyCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  /**
   * Typed as the MVP presenter interface with the view and interactor interfaces as type
   * arguments. The activity's presenter field must accept this exact type for the assignment in
   * injectPresenter to compile.
   */
  private final Provider<
          LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>>
      presenterProvider;

  public LoyaltyCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>>
          presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, keeping the given providers
   * unresolved until injectMembers runs.
   */
  public static MembersInjector<LoyaltyCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>>
          presenterProvider) {
    return new LoyaltyCardActivity_MembersInjector(androidInjectorProvider, googleSignInClientProvider, fusedLocationProviderClientProvider, gpsHelperProvider, presenterProvider);
  }

  /**
   * Writes straight to the field, so presenter must not be private on LoyaltyCardActivity. The
   * method is static, like the BaseActivity_MembersInjector helpers used below, so it can be
   * called without an injector instance.
   */
  public static void injectPresenter(LoyaltyCardActivity instance, LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LoyaltyCardActivity instance) {
    // Base-class fields are set before the activity's own presenter, following the class hierarchy
    // with superclass members first.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, googleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, gpsHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
