/*
 * Fills the injectable fields of a BookingHistoryDetailActivity from five stored providers.
 * create() and the constructor only keep the providers. injectMembers reads each provider once per
 * call. It passes the first four values to BaseActivity_MembersInjector's static setters, which
 * fill the fields the activity inherits, and then writes the presenter through injectPresenter.
 * The inherited fields are set before the presenter on every call, and a second call replaces all
 * five with fresh provider values.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.view;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistorydetail.interactor.BookingHistoryDetailMVPInteractor;
import my.com.selvato.selvato.ui.bookinghistorydetail.presenter.BookingHistoryDetailMVPPresenter;

public final class BookingHistoryDetailActivity_MembersInjector implements MembersInjector<BookingHistoryDetailActivity> {
    /**
     * Source of the DispatchingAndroidInjector<Object> handed to the base activity through
     * injectAndroidInjector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

    private final Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider;

    private final Provider<GPSHelper> mGPSHelperProvider;

    /**
     * The presenter is typed by the view and interactor interfaces, not the concrete classes.
     * Whatever implementation the provider returns is assigned as is.
     */
    private final Provider<BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>> presenterProvider;

    public BookingHistoryDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GoogleSignInClient> mGoogleSignInClientProvider, Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider, Provider<GPSHelper> mGPSHelperProvider, Provider<BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
        this.mFusedLocationProviderClientProvider = mFusedLocationProviderClientProvider;
        this.mGPSHelperProvider = mGPSHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BookingHistoryDetailActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GoogleSignInClient> mGoogleSignInClientProvider, Provider<FusedLocationProviderClient> mFusedLocationProviderClientProvider, Provider<GPSHelper> mGPSHelperProvider, Provider<BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor>> presenterProvider) {
        return new BookingHistoryDetailActivity_MembersInjector(androidInjectorProvider, mGoogleSignInClientProvider, mFusedLocationProviderClientProvider, mGPSHelperProvider, presenterProvider);
    }

    /**
     * Writes the presenter field directly, so the field must be reachable from this package. Being
     * static, it can set the presenter alone without building an injector or touching the
     * inherited fields.
     */
    public static void injectPresenter(BookingHistoryDetailActivity instance, BookingHistoryDetailMVPPresenter<BookingHistoryDetailMVPView, BookingHistoryDetailMVPInteractor> presenter) {
        instance.presenter = presenter;
    }

    /**
     * The instance must already exist. This method only assigns fields, and a provider that throws
     * stops injection partway, leaving the later fields unset.
     */
    @Override
    public void injectMembers(BookingHistoryDetailActivity instance) {
        // The four base-class setters run first, in the order the constructor received their
        // providers: android injector, sign-in client, fused location client, then GPS helper.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
        BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, mFusedLocationProviderClientProvider.get());
        BaseActivity_MembersInjector.injectMGPSHelper(instance, mGPSHelperProvider.get());
        // The presenter is assigned last, after every inherited dependency is in place.
        injectPresenter(instance, presenterProvider.get());
    }
}
