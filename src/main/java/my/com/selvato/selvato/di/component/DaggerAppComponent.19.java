package my.com.selvato.selvato.di.component;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindBookingHistoryDetailActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCancelOrderActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindCountryActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindDeliveryActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindEnRouteActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLandingActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindLoyaltyCardActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindMainActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindPrivilegeDetailsActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindReceiptActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindScanQRActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindSplashActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindTransportActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVerificationActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVerifyICActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindVoucherDetailsActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindWaitingDriverActivity;
import my.com.selvato.selvato.di.builder.ActivityBuilder_BindWebViewActivity;
import my.com.selvato.selvato.di.module.AppModule;
import my.com.selvato.selvato.di.module.AppModule_ProvideCompositeDisposable$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideInternetObservingSettings$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSchedulerProvider$app_releaseFactory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity_MembersInjector;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardInteractor;
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardPresenter;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardPresenter_Factory;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule;
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;

/**
 * App-wide component. The fields hold one subcomponent factory provider per activity, plus the
 * shared helpers that every subcomponent reads through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory> bookingHistoryDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory> cancelOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory> countryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory> deliveryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory> enRouteActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory> loyaltyCardActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory> privilegeDetailsActivitySubcomponentFactoryProvider;

    /**
     * Context, preference, API, payment repo and sign-in providers are shared by all activity and
     * fragment subcomponents.
     */
    private Provider<Context> provideContext$app_releaseProvider;

    private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

    private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

    private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

    private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

    private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

    private Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory> receiptActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory> scanQRActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory> transportActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory> verifyICActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory> voucherDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory> waitingDriverActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    private final AppModule appModule;

    /**
     * Subcomponent for a single loyalty card activity. The activity-level providers in it can also
     * reach the app-wide providers of the enclosing component.
     */
    private final class LoyaltyCardActivitySubcomponentImpl implements ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent {
        private Provider<LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory> addLoyaltyCardFragmentSubcomponentFactoryProvider;

        private Provider<LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory> loyaltyCardDetailFragmentSubcomponentFactoryProvider;

        private final LoyaltyCardModule loyaltyCardModule;

        /**
         * The module is stored before initialize runs so that every getter can reach it; the
         * activity instance itself is not kept.
         */
        private LoyaltyCardActivitySubcomponentImpl(LoyaltyCardModule loyaltyCardModuleParam,
                LoyaltyCardActivity loyaltyCardActivityParam) {
            this.loyaltyCardModule = loyaltyCardModuleParam;
            initialize(loyaltyCardModuleParam, loyaltyCardActivityParam);
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Builds a fresh dispatcher on every call from the class-keyed map and an empty
            // string-keyed map, so only class keys ever match.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private LoyaltyCardInteractor getLoyaltyCardInteractor() {
            // Context, preference, XML API and JSON API helpers come from app-level providers, so
            // their lifetime is decided by those providers and not by this subcomponent.
            return new LoyaltyCardInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get());
        }

        /**
         * Gives the module a new concrete interactor to return as the MVP interface.
         */
        private LoyaltyCardMVPInteractor getLoyaltyCardMVPInteractor() {
            return LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory.provideLoyaltyCardInteractor$app_release(loyaltyCardModule, getLoyaltyCardInteractor());
        }

        /**
         * Passes the concrete presenter through the loyalty card module, so the activity receives
         * whatever type the module returns for the MVP presenter interface.
         */
        private LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> getLoyaltyCardMVPPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor(
                ) {
            return LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory.provideLoyaltyCardPresenter$app_release(loyaltyCardModule, getLoyaltyCardPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor());
        }

        /**
         * Builds a new presenter on each call and wires in a new interactor from
         * getLoyaltyCardMVPInteractor.
         */
        private LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> getLoyaltyCardPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor(
                ) {
            // Each call asks the app module for a new scheduler provider, composite disposable and
            // connectivity settings, so one presenter never shares a disposable with another.
            return LoyaltyCardPresenter_Factory.newInstance(getLoyaltyCardMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(appModule));
        }

        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
                ) {
            // One entry per activity or fragment type that can be injected from inside a loyalty
            // card activity; the map is keyed by concrete class, so a type missing here cannot be
            // injected through this dispatcher. Twenty entries are put, matching the expected size
            // of 20 given to the builder. The raw Provider casts are needed because each field is
            // typed to its own subcomponent factory, not to AndroidInjector.Factory<?>, which is
            // also why the unchecked warning is suppressed.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(LandingActivity.class, ((Provider) landingActivitySubcomponentFactoryProvider)).put(CountryActivity.class, ((Provider) countryActivitySubcomponentFactoryProvider)).put(ScanQRActivity.class, ((Provider) scanQRActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider)).put(LoyaltyCardActivity.class, ((Provider) loyaltyCardActivitySubcomponentFactoryProvider)).put(BookingHistoryDetailActivity.class, ((Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider)).put(ReceiptActivity.class, ((Provider) receiptActivitySubcomponentFactoryProvider)).put(PrivilegeDetailsActivity.class, ((Provider) privilegeDetailsActivitySubcomponentFactoryProvider)).put(VoucherDetailsActivity.class, ((Provider) voucherDetailsActivitySubcomponentFactoryProvider)).put(CancelOrderActivity.class, ((Provider) cancelOrderActivitySubcomponentFactoryProvider)).put(VerificationActivity.class, ((Provider) verificationActivitySubcomponentFactoryProvider)).put(VerifyICActivity.class, ((Provider) verifyICActivitySubcomponentFactoryProvider)).put(WaitingDriverActivity.class, ((Provider) waitingDriverActivitySubcomponentFactoryProvider)).put(EnRouteActivity.class, ((Provider) enRouteActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(TransportActivity.class, ((Provider) transportActivitySubcomponentFactoryProvider)).put(DeliveryActivity.class, ((Provider) deliveryActivitySubcomponentFactoryProvider)).put(AddLoyaltyCardFragment.class, ((Provider) addLoyaltyCardFragmentSubcomponentFactoryProvider)).put(LoyaltyCardDetailFragment.class, ((Provider) loyaltyCardDetailFragmentSubcomponentFactoryProvider)).build();
        }

        /**
         * Both fragment factory providers return a new factory on every get(), so nothing about a
         * fragment subcomponent is kept between injections. The module and activity parameters are
         * not read here.
         */
        private void initialize(final LoyaltyCardModule loyaltyCardModuleParam,
                final LoyaltyCardActivity loyaltyCardActivityParam) {
            this.addLoyaltyCardFragmentSubcomponentFactoryProvider = new Provider<LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory>() {
                @Override
                public LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.Factory get() {
                    return new AddLoyaltyCardFragmentSubcomponentFactory();
                }
            };
            this.loyaltyCardDetailFragmentSubcomponentFactoryProvider = new Provider<LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory>() {
                @Override
                public LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.Factory get() {
                    return new LoyaltyCardDetailFragmentSubcomponentFactory();
                }
            };
        }

        @CanIgnoreReturnValue
        private LoyaltyCardActivity injectLoyaltyCardActivity(
                LoyaltyCardActivity instance) {
            // The dispatching injector goes in first, so the activity holds it before any of its
            // own fields are set; every base activity field is filled before the presenter.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
            // The presenter is built last and gets a new interactor each time, because none of the
            // getters below it cache their result.
            LoyaltyCardActivity_MembersInjector.injectPresenter(instance, getLoyaltyCardMVPPresenterOfLoyaltyCardMVPViewAndLoyaltyCardMVPInteractor());
            return instance;
        }

        @Override
        public void inject(LoyaltyCardActivity activity) {
            injectLoyaltyCardActivity(activity);
        }

        private final class LoyaltyCardDetailFragmentSubcomponentImpl implements LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent {
            private final LoyaltyCardDetailModule loyaltyCardDetailModule;

            /**
             * Only the module is kept; the fragment parameter is not stored.
             */
            private LoyaltyCardDetailFragmentSubcomponentImpl(
                    LoyaltyCardDetailModule loyaltyCardDetailModuleParam,
                    LoyaltyCardDetailFragment loyaltyCardDetailFragmentParam) {
                this.loyaltyCardDetailModule = loyaltyCardDetailModuleParam;
            }

            private LoyaltyCardDetailInteractor getLoyaltyCardDetailInteractor() {
                // Like the activity interactor, but it also needs the payment method repo, so the
                // detail interactor gets five dependencies instead of four.
                return new LoyaltyCardDetailInteractor(provideContext$app_releaseProvider.get(), providePrefHelper$app_releaseProvider.get(), provideServerApi$app_releaseProvider.get(), provideServerGoogleApi$app_releaseProvider.get(), providePaymentMethodRepoHelper$app_releaseProvider.get());
            }

            private LoyaltyCardDetailMVPInteractor getLoyaltyCardDetailMVPInteractor() {
                // The detail module decides which interactor backs the detail MVP interface.
                return LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory.provideLoyaltyCardDetailInteractor$app_release(loyaltyCardDetailModule, getLoyaltyCardDetailInteractor());
            }

        }
    }

    private final class BookingHistoryDetailActivitySubcomponentFactory implements ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent create(BookingHistoryDetailActivity activity) {
            // Rejects a null activity before a subcomponent is made, so a null fails here and not
            // later during injection.
            Preconditions.checkNotNull(activity);
            // Each create call makes its own BookingHistoryDetailModule, so no module state is
            // shared between two activity instances.
            return new BookingHistoryDetailActivitySubcomponentImpl(new BookingHistoryDetailModule(), activity);
        }
    }

    private final class BookingHistoryDetailActivitySubcomponentImpl implements ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent {

        @CanIgnoreReturnValue
        private BookingHistoryDetailActivity injectBookingHistoryDetailActivity(
                BookingHistoryDetailActivity instance) {
            // Same order as the loyalty card activity: the base activity fields are set first and
            // the screen presenter last.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, providesGoogleSignInClient$app_releaseProvider.get());
            BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, getFusedLocationProviderClient());
            BaseActivity_MembersInjector.injectMGPSHelper(instance, getGPSHelper());
            BookingHistoryDetailActivity_MembersInjector.injectPresenter(instance, getBookingHistoryDetailMVPPresenterOfBookingHistoryDetailMVPViewAndBookingHistoryDetailMVPInteractor());
            return instance;
        }

        @Override
        public void inject(BookingHistoryDetailActivity activity) {
            injectBookingHistoryDetailActivity(activity);
        }
    }
}
