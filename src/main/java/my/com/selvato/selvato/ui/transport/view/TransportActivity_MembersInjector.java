/*
 * Fills the injectable fields of a TransportActivity that already exists, since Android creates
 * activities itself and constructor injection cannot be used. injectMembers first sets the four
 * fields declared by the base activity through BaseActivity_MembersInjector. It then sets the
 * presenter, the favourite-location adapter and a layout-manager provider on TransportActivity
 * itself. The static inject methods write straight into the fields, so those fields must be
 * visible from this package.
 */
package my.com.selvato.selvato.ui.transport.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor;
import my.com.selvato.selvato.ui.transport.presenter.TransportMVPPresenter;

public final class TransportActivity_MembersInjector implements MembersInjector<TransportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<GPSHelper> gpsHelperProvider;

  /**
   * The presenter is requested through its interface type, with the view and interactor interfaces
   * as type arguments. The binding behind this provider must produce that exact parameterized
   * type.
   */
  private final Provider<TransportMVPPresenter<TransportMVPView, TransportMVPInteractor>> presenterProvider;

  private final Provider<FavouriteLocationAdapter> favLocationsAdapterProvider;

  /**
   * Kept as a Provider and handed to the activity unresolved; see injectMembers.
   */
  private final Provider<LinearLayoutManager> favLocationsLayoutManagerProvider;

  public TransportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<TransportMVPPresenter<TransportMVPView, TransportMVPInteractor>> presenterProvider,
      Provider<FavouriteLocationAdapter> favLocationsAdapterProvider,
      Provider<LinearLayoutManager> favLocationsLayoutManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.gpsHelperProvider = gpsHelperProvider;
    this.presenterProvider = presenterProvider;
    this.favLocationsAdapterProvider = favLocationsAdapterProvider;
    this.favLocationsLayoutManagerProvider = favLocationsLayoutManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers only see
   * injectMembers.
   */
  public static MembersInjector<TransportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<GPSHelper> gpsHelperProvider,
      Provider<TransportMVPPresenter<TransportMVPView, TransportMVPInteractor>> presenterProvider,
      Provider<FavouriteLocationAdapter> favLocationsAdapterProvider,
      Provider<LinearLayoutManager> favLocationsLayoutManagerProvider) {
    return new TransportActivity_MembersInjector(androidInjectorProvider, googleSignInClientProvider, fusedLocationProviderClientProvider, gpsHelperProvider, presenterProvider, favLocationsAdapterProvider, favLocationsLayoutManagerProvider);
  }

  public static void injectFavLocationsAdapter(TransportActivity instance,
      FavouriteLocationAdapter favLocationsAdapter) {
    instance.favLocationsAdapter = favLocationsAdapter;
  }

  public static void injectFavLocationsLayoutManager(TransportActivity instance,
      Provider<LinearLayoutManager> favLocationsLayoutManager) {
    // Stores the provider itself, not a LinearLayoutManager. The activity has to call get() to
    // obtain a manager, so it can ask for one at the point it needs it.
    instance.favLocationsLayoutManager = favLocationsLayoutManager;
  }

  public static void injectPresenter(TransportActivity instance,
      TransportMVPPresenter<TransportMVPView, TransportMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(TransportActivity instance) {
    // Base-class fields are filled before the subclass fields. By the time the presenter is set,
    // the activity already holds its injector, sign-in client, location client and GPS helper.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, googleSignInClientProvider.get());
    BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseActivity_MembersInjector.injectMGPSHelper(instance, gpsHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFavLocationsAdapter(instance, favLocationsAdapterProvider.get());
    // Unlike the other six providers, this one is not resolved here, so no LinearLayoutManager is
    // created during injection.
    injectFavLocationsLayoutManager(instance, favLocationsLayoutManagerProvider);
  }
}
