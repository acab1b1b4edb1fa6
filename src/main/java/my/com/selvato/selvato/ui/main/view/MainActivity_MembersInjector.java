/*
 * Fills the injectable fields of a MainActivity from five providers that are stored at
 * construction. Nothing is fetched until injectMembers runs. Each injectMembers call then reads
 * every provider once. The four fields held by the base activity are set through the
 * BaseActivity_MembersInjector helpers, and the presenter field is set directly last.
 */
package my.com.selvato.selvato.ui.main.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor;
import my.com.selvato.selvato.ui.main.presenter.MainMVPPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the dispatching injector for the base activity's field, keyed by Object so it can
   * serve any type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

  private final Provider<GPSHelper> mGPSHelperProvider;

  /**
   * The presenter binding is requested with MainMVPView and MainMVPInteractor as its type
   * arguments, matching the field it fills.
   */
  private final Provider<MainMVPPresenter<MainMVPView, MainMVPInteractor>> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<MainMVPPresenter<MainMVPView, MainMVPInteractor>> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
    this.mGPSHelperProvider = mGPSHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the providers and
   * reads none of them.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
      Provider<GPSHelper> mGPSHelperProvider,
      Provider<MainMVPPresenter<MainMVPView, MainMVPInteractor>> presenterProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so the presenter field must be non-private and visible in this
   * package. It can be called on its own to set only the presenter.
   */
  public static void injectPresenter(MainActivity instance,
      MainMVPPresenter<MainMVPView, MainMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get here runs once per injectMembers call; whether the same object comes back across
    // calls depends on how the provider is bound.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
    // The presenter is set after all four inherited fields.
    injectPresenter(instance, presenterProvider.get());
  }
}
