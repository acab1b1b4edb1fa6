/*
 * Fills the injected fields of a LandingActivity. Four of the five values go into fields the
 * activity inherits from its base class, and they are set through BaseActivity_MembersInjector's
 * static helpers. The fifth, the presenter, is assigned directly by injectPresenter. The
 * constructor and create only store the providers. injectMembers then takes one value from each
 * provider and assigns it, so it has to run before the activity reads any of these fields.
 */
package my.com.selvato.selvato.ui.landing.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.landing.interactor.LandingMVPInteractor;
import my.com.selvato.selvato.ui.landing.presenter.LandingMVPPresenter;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * The type is the LandingMVPPresenter interface over the MVP view and interactor interfaces, so
   * the activity gets whatever implementation the binding supplies, not a concrete
   * LandingPresenter.
   */
  private final Provider<LandingMVPPresenter<LandingMVPView, LandingMVPInteractor>> presenterProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<LandingMVPPresenter<LandingMVPView, LandingMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers never depend on the concrete class.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<LandingMVPPresenter<LandingMVPView, LandingMVPInteractor>> presenterProvider) {
    return new LandingActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  /**
   * Writes the presenter field directly, so the field must be visible from this package; being
   * static, it can set the presenter without running the other injections.
   */
  public static void injectPresenter(LandingActivity instance,
      LandingMVPPresenter<LandingMVPView, LandingMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  /**
   * The base-class fields are set first and the presenter last; each provider is asked just before
   * its own assignment, so one that throws leaves every later field unassigned.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
