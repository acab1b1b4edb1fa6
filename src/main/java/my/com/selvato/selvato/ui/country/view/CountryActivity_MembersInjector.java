/*
 * Fills the injectable fields of a CountryActivity after the activity object already exists. Seven
 * providers are held. injectMembers first hands four of them to the base-activity injector helpers
 * so the inherited fields are set, then sets the presenter, adapter and layout-manager fields
 * declared for this screen. The static inject methods write the fields directly, so each can also
 * be called on its own to set a single field.
 */
package my.com.selvato.selvato.ui.country.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor;
import my.com.selvato.selvato.ui.country.presenter.CountryMVPPresenter;

public final class CountryActivity_MembersInjector implements MembersInjector<CountryActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

    private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

    private final Provider<GPSHelper> mGPSHelperProvider;

    /**
     * The presenter is typed on the interface pair CountryMVPView and CountryMVPInteractor, so the
     * activity sees only the MVP contracts and never the concrete presenter class.
     */
    private final Provider<CountryMVPPresenter<CountryMVPView, CountryMVPInteractor>> presenterProvider;

    private final Provider<CountryAdapter> countryAdapterProvider;

    /**
     * Unlike the other six, this provider is not resolved in injectMembers; the Provider object
     * itself is stored on the activity.
     */
    private final Provider<LinearLayoutManager> countryLayoutManagerProvider;

    public CountryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<GoogleSignInClient> mGoogleSignInClientProvider,
            Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
            Provider<GPSHelper> mGPSHelperProvider,
            Provider<CountryMVPPresenter<CountryMVPView, CountryMVPInteractor>> presenterProvider,
            Provider<CountryAdapter> countryAdapterProvider,
            Provider<LinearLayoutManager> countryLayoutManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
        this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
        this.mGPSHelperProvider = mGPSHelperProvider;
        this.presenterProvider = presenterProvider;
        this.countryAdapterProvider = countryAdapterProvider;
        this.countryLayoutManagerProvider = countryLayoutManagerProvider;
    }

    public static MembersInjector<CountryActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<GoogleSignInClient> mGoogleSignInClientProvider,
            Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider,
            Provider<GPSHelper> mGPSHelperProvider,
            Provider<CountryMVPPresenter<CountryMVPView, CountryMVPInteractor>> presenterProvider,
            Provider<CountryAdapter> countryAdapterProvider,
            Provider<LinearLayoutManager> countryLayoutManagerProvider) {
        return new CountryActivity_MembersInjector(
            androidInjectorProvider,
            mGoogleSignInClientProvider,
            mFusedLocationProviderClientProvider,
            mGPSHelperProvider,
            presenterProvider,
            countryAdapterProvider,
            countryLayoutManagerProvider);
    }

    /**
     * Base-class fields are written before this screen's own presenter, adapter and layout-manager
     * fields. Each provider is queried once per call, so injecting the same activity twice
     * overwrites every field with values obtained again from the providers.
     */
    @Override
    public void injectMembers(CountryActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMGoogleSignInClient(
            instance, mGoogleSignInClientProvider.get());
        BaseActivity_MembersInjector.injectMFusedLocationProviderClient(
            instance, mFusedLocationProviderClientProvider.get());
        BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectCountryAdapter(instance, countryAdapterProvider.get());
        // Passes the provider rather than a LinearLayoutManager, so the activity decides when to
        // call get(). Each call yields whatever the binding supplies, which may be a separate
        // manager each time if the binding is unscoped.
        injectCountryLayoutManager(instance, countryLayoutManagerProvider);
    }

    public static void injectPresenter(
            CountryActivity instance,
            CountryMVPPresenter<
                    CountryMVPView,
                    CountryMVPInteractor> presenter) {
        instance.presenter = presenter;
    }

    public static void injectCountryAdapter(
            CountryActivity instance, CountryAdapter countryAdapter) {
        instance.countryAdapter = countryAdapter;
    }

    /**
     * The field receives the Provider itself, so a null provider passed here only fails later,
     * when the activity calls get() on it.
     */
    public static void injectCountryLayoutManager(
            CountryActivity instance, Provider<LinearLayoutManager> countryLayoutManager) {
        instance.countryLayoutManager = countryLayoutManager;
    }
}
