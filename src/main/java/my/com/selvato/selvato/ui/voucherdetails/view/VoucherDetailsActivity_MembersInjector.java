/*
 * Fills the injectable fields of a VoucherDetailsActivity from five Dagger providers stored at
 * construction. injectMembers pulls one value from each provider on every call. It hands the first
 * four values to BaseActivity_MembersInjector's static setters, which fill the fields inherited
 * from the base activity. It then sets the presenter field directly through injectPresenter. The
 * constructor and the static create method build the same injector, and injectPresenter can be
 * called on its own when only the presenter needs setting.
 */
package my.com.selvato.selvato.ui.voucherdetails.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor;
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsMVPPresenter;

public final class VoucherDetailsActivity_MembersInjector implements MembersInjector<VoucherDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  private final Provider<VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> presenterProvider;

  public VoucherDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoucherDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> presenterProvider) {
    return new VoucherDetailsActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  /**
   * Static, so it can be used without an injector instance; it writes the field directly, which
   * requires the presenter field to be visible from this package.
   */
  public static void injectPresenter(VoucherDetailsActivity instance,
      VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(VoucherDetailsActivity instance) {
    // The base-class fields are filled first and the presenter last. Each get() here asks its
    // provider again on every injectMembers call, so whether two activities share a GPSHelper or
    // sign-in client depends on how that provider is bound, not on this class.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
