package my.com.selvato.selvato.di.component;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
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
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule;
import my.com.selvato.selvato.ui.activation.interactor.ActivationInteractor;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment;
import my.com.selvato.selvato.ui.base.view.BaseActivity_MembersInjector;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment;
import my.com.selvato.selvato.ui.landing.LandingActivityModule;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLoginInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideLoginPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideForgetPasswordFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideLoginFragment$app_release;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider_ProvideRegisterFragment$app_release;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.landing.view.LandingActivity_MembersInjector;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.signin.interactor.SignInInteractor;
import my.com.selvato.selvato.ui.signin.interactor.SignInMVPInteractor;
import my.com.selvato.selvato.ui.signin.presenter.SignInMVPPresenter;
import my.com.selvato.selvato.ui.signin.presenter.SignInPresenter;
import my.com.selvato.selvato.ui.signin.presenter.SignInPresenter_Factory;
import my.com.selvato.selvato.ui.signin.view.SignInFragment;
import my.com.selvato.selvato.ui.signin.view.SignInMVPView;
import my.com.selvato.selvato.ui.signup.interactor.SignUpInteractor;
import my.com.selvato.selvato.ui.signup.interactor.SignUpMVPInteractor;
import my.com.selvato.selvato.ui.signup.presenter.SignUpMVPPresenter;
import my.com.selvato.selvato.ui.signup.presenter.SignUpPresenter;
import my.com.selvato.selvato.ui.signup.presenter.SignUpPresenter_Factory;
import my.com.selvato.selvato.ui.signup.view.SignUpFragment;
import my.com.selvato.selvato.ui.signup.view.SignUpMVPView;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;

/**
 * Dagger component for the app. It holds the app-wide providers that every activity and fragment
 * subcomponent below reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final, and passed straight to the AppModule factory methods. The scheduler provider, composite
   * disposable and internet-observing settings therefore come from this one module instance rather
   * than through a Provider field.
   */
  private final AppModule appModule;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory> countryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory> scanQRActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory> loyaltyCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory> bookingHistoryDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory> receiptActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory> privilegeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory> voucherDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory> cancelOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory> verifyICActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory> waitingDriverActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory> enRouteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory> transportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory> deliveryActivitySubcomponentFactoryProvider;

  /**
   * These provider fields are not final, so they can be assigned after construction. Anything that
   * reads them through get() must run only after they are set, or it will hit a null provider.
   */
  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  /**
   * Subcomponent for one LandingActivity. It owns the four landing fragment factories, and its map
   * below also exposes every activity factory from the outer component.
   */
  private final class LandingActivitySubcomponentImpl implements ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent {
    private final LandingActivityModule landingActivityModule;

    /**
     * Like the other three fragment factory providers, this is null until initialize runs. The map
     * and any injection must not be used before then.
     */
    private Provider<LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory> forgetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new map of injector factories on each call. Nothing is cached here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 22 is the 18 activity factories plus the 4 landing fragment
      // factories. Adding an entry without raising this number still works, since the number is
      // only a sizing hint. ImmutableMap throws IllegalArgumentException on a duplicate class key
      // and NullPointerException on a null provider. A fragment provider that is still null
      // because initialize has not run therefore fails here. The raw Provider casts are needed
      // because each factory type differs from AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider).put(CountryActivity.class, (Provider) countryActivitySubcomponentFactoryProvider).put(ScanQRActivity.class, (Provider) scanQRActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(LoyaltyCardActivity.class, (Provider) loyaltyCardActivitySubcomponentFactoryProvider).put(BookingHistoryDetailActivity.class, (Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider).put(ReceiptActivity.class, (Provider) receiptActivitySubcomponentFactoryProvider).put(PrivilegeDetailsActivity.class, (Provider) privilegeDetailsActivitySubcomponentFactoryProvider).put(VoucherDetailsActivity.class, (Provider) voucherDetailsActivitySubcomponentFactoryProvider).put(CancelOrderActivity.class, (Provider) cancelOrderActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(VerifyICActivity.class, (Provider) verifyICActivitySubcomponentFactoryProvider).put(WaitingDriverActivity.class, (Provider) waitingDriverActivitySubcomponentFactoryProvider).put(EnRouteActivity.class, (Provider) enRouteActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider).put(DeliveryActivity.class, (Provider) deliveryActivitySubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider).put(ActivationFragment.class, (Provider) activationFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new SignInInteractor on every call. Whether its six dependencies are shared
     * instances depends on the outer providers. The argument order must match the constructor:
     * context, preferences, server API, then the passenger, favourite-location and payment-method
     * repos.
     */
    private SignInInteractor getSignInInteractor() {
      return new SignInInteractor(my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideContext$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideFavLocationRepoHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get());
    }

    /**
     * The concrete interactor is passed through the module method, so callers see only the
     * SignInMVPInteractor type the module returns.
     */
    private SignInMVPInteractor getSignInMVPInteractor() {
      return LandingActivityModule_ProvideLoginInteractor$app_releaseFactory.provideLoginInteractor$app_release(landingActivityModule, getSignInInteractor());
    }

    /**
     * The module receives an already-built SignInPresenter and returns it as the MVP presenter
     * type. Each call builds a new presenter chain.
     */
    private SignInMVPPresenter<SignInMVPView, SignInMVPInteractor> getSignInMVPPresenterOfSignInMVPViewAndSignInMVPInteractor(
        ) {
      return LandingActivityModule_ProvideLoginPresenter$app_releaseFactory.provideLoginPresenter$app_release(landingActivityModule, getSignInPresenterOfSignInMVPViewAndSignInMVPInteractor());
    }

    /**
     * Each call asks the module methods directly for the scheduler provider, composite disposable
     * and internet-observing settings. The sign-in and sign-up presenters each get their own
     * values from separate calls, not a shared cached one.
     */
    private SignInPresenter<SignInMVPView, SignInMVPInteractor> getSignInPresenterOfSignInMVPViewAndSignInMVPInteractor(
        ) {
      // The interactor comes first, followed by the three AppModule values. This must match the
      // parameter order of SignInPresenter_Factory.newInstance.
      return SignInPresenter_Factory.newInstance(getSignInMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule));
    }

    /**
     * Sign-up needs only context, preferences and the server API, unlike sign-in, which also takes
     * the three repos. A new instance is built per call.
     */
    private SignUpInteractor getSignUpInteractor() {
      return new SignUpInteractor(my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideContext$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideServerApi$app_releaseProvider.get());
    }

    /**
     * Wraps the concrete sign-up interactor as SignUpMVPInteractor through the landing module,
     * mirroring the sign-in path.
     */
    private SignUpMVPInteractor getSignUpMVPInteractor() {
      return LandingActivityModule_ProvideRegisterInteractor$app_releaseFactory.provideRegisterInteractor$app_release(landingActivityModule, getSignUpInteractor());
    }

    /**
     * Returns a new sign-up presenter on each call, built below and handed through the landing
     * module.
     */
    private SignUpMVPPresenter<SignUpMVPView, SignUpMVPInteractor> getSignUpMVPPresenterOfSignUpMVPViewAndSignUpMVPInteractor(
        ) {
      return LandingActivityModule_ProvideRegisterPresenter$app_releaseFactory.provideRegisterPresenter$app_release(landingActivityModule, getSignUpPresenterOfSignUpMVPViewAndSignUpMVPInteractor());
    }

    private SignUpPresenter<SignUpMVPView, SignUpMVPInteractor> getSignUpPresenterOfSignUpMVPViewAndSignUpMVPInteractor(
        ) {
      // Same AppModule arguments as the sign-in presenter, taken from separate calls, so nothing
      // is shared between the two presenters through this code.
      return SignUpPresenter_Factory.newInstance(getSignUpMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(my.com.selvato.selvato.di.component.DaggerAppComponent.this.appModule));
    }

    /**
     * Assigns the four fragment factory providers. This must happen before the map above is built
     * or a fragment is injected; otherwise those fields are still null.
     */
    private void initialize(final LandingActivityModule landingActivityModuleParam,
        final LandingActivity landingActivityParam) {
      // Each get() returns a new factory object, so no factory instance is reused across fragment
      // injections.
      this.signInFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory();
        }
      };
      this.forgetPasswordFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.Factory get() {
          return new ForgetPasswordFragmentSubcomponentFactory();
        }
      };
      this.activationFragmentSubcomponentFactoryProvider = new Provider<LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory>() {
        @Override
        public LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory get() {
          // The activation fragment uses a factory with the LFP_BAF_ prefix, unlike the other
          // three. Keep this name when editing the provider.
          return new LFP_BAF_ActivationFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Returns the same instance it was given, which lets inject ignore the result.
     */
    @CanIgnoreReturnValue
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      // Sets the BaseActivity members first: the Android injector, the Google sign-in client, the
      // fused location client and the GPS helper. The LandingActivity presenter is set afterwards.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The sign-in client and the location helpers come from the outer component, so the landing
      // subcomponent does not build them itself.
      BaseActivity_MembersInjector.injectMGoogleSignInClient(instance, my.com.selvato.selvato.di.component.DaggerAppComponent.this.providesGoogleSignInClient$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectMFusedLocationProviderClient(instance, my.com.selvato.selvato.di.component.DaggerAppComponent.this.getFusedLocationProviderClient());
      BaseActivity_MembersInjector.injectMGPSHelper(instance, my.com.selvato.selvato.di.component.DaggerAppComponent.this.getGPSHelper());
      // Sets a presenter obtained from
      // getLandingMVPPresenterOfLandingMVPViewAndLandingMVPInteractor.
      LandingActivity_MembersInjector.injectPresenter(instance, getLandingMVPPresenterOfLandingMVPViewAndLandingMVPInteractor());
      return instance;
    }

    /**
     * Entry point used by the Android injector for this activity. It delegates to
     * injectLandingActivity and discards the returned instance.
     */
    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    /**
     * Subcomponent for ActivationFragment, nested inside the landing subcomponent. It reaches the
     * app-wide providers through DaggerAppComponent.this.
     */
    private final class LFP_BAF_ActivationFragmentSubcomponentImpl implements LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent {
      private final ActivationFragmentModule activationFragmentModule;

      /**
       * Keeps the module and ignores the fragment argument. The fragment is not used anywhere in
       * this subcomponent.
       */
      private LFP_BAF_ActivationFragmentSubcomponentImpl(
          ActivationFragmentModule activationFragmentModuleParam, ActivationFragment activationFragmentParam) {
        this.activationFragmentModule = activationFragmentModuleParam;
      }

      /**
       * Creates a new ActivationInteractor per call. It gets context, preferences, the server API
       * and the passenger repo, but neither the favourite-location nor the payment-method repo.
       * The argument order must match its constructor.
       */
      private ActivationInteractor getActivationInteractor() {
        return new ActivationInteractor(my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideContext$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), my.com.selvato.selvato.di.component.DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get());
      }

    }

  }
}
