/*
 * Fills the injected fields of an existing VerifyICActivity. injectMembers first passes four
 * values to BaseActivity_MembersInjector: the Android injector, the Google sign-in client, the
 * fused location client and the GPS helper. It then sets the activity's own presenter field. Each
 * of the five providers is queried exactly once per injectMembers call, at call time rather than
 * when the injector is built.
 */
package my.com.selvato.selvato.ui.verifyic.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.verifyic.interactor.VerifyICMVPInteractor;
import my.com.selvato.selvato.ui.verifyic.presenter.VerifyICMVPPresenter;

public final class VerifyICActivity_MembersInjector implements MembersInjector<VerifyICActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * Typed with the presenter interface and fixed view and interactor interfaces, so the activity
   * receives whatever implementation the graph binds to this exact parameterized type.
   */
  private final Provider<VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor>> presenterProvider;

  public VerifyICActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VerifyICActivity instance) {
    // The base-class values are assigned before the presenter. As a result, every other injected
    // member of the activity is already in place when the presenter field is written.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VerifyICActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor>> presenterProvider) {
    return new VerifyICActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter cannot be private in VerifyICActivity. The method is
   * static, which lets a component inject the presenter without constructing this injector.
   */
  public static void injectPresenter(VerifyICActivity instance,
      VerifyICMVPPresenter<VerifyICMVPView, VerifyICMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
