/*
 * Fills the dependency fields of a PrivilegeDetailsActivity from five providers held since
 * construction. injectMembers reads every provider at the moment it runs and hands four of the
 * values to the static setters of BaseActivity_MembersInjector. It sets the screen's own presenter
 * last through injectPresenter. Whether two injections receive the same objects depends on how
 * each provider is scoped, not on this class.
 */
package my.com.selvato.selvato.ui.privilegedetails.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor;
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsMVPPresenter;

public final class PrivilegeDetailsActivity_MembersInjector implements MembersInjector<PrivilegeDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Typed with the view and interactor interfaces, so the value fits the activity's presenter
   * field as written by injectPresenter.
   */
  private final Provider<PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> presenterProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies.
   */
  public PrivilegeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector interface; it behaves the
   * same as calling the constructor.
   */
  public static MembersInjector<PrivilegeDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> presenterProvider) {
    return new PrivilegeDetailsActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must not be private in PrivilegeDetailsActivity; it
   * can also be called alone to set a presenter without the other fields.
   */
  public static void injectPresenter(PrivilegeDetailsActivity instance,
      PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PrivilegeDetailsActivity instance) {
    // Base-class fields are filled first, one provider call per line; if any get() throws, the
    // fields after it stay unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    // The screen-specific presenter is set after all base-class fields.
    injectPresenter(instance, presenterProvider.get());
  }
}
