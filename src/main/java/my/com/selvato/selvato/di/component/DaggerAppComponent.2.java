package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import my.com.selvato.selvato.App;
import my.com.selvato.selvato.App_MembersInjector;
import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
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
import my.com.selvato.selvato.di.module.AppModule_ProvideAppDatabase$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideContext$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideFavLocationRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideIPay88Retrofit$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideIpay88Api$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideLinearLayoutManager$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidePassengerRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidePrefHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideRecyclerViewDivider$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerApi$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerGoogleApi$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerJSONRetrofit$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideServerRetrofit$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideprefFileName$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvidesGoogleSignInClient$app_releaseFactory;
import my.com.selvato.selvato.helper.AppPreferenceHelper;
import my.com.selvato.selvato.helper.AppPreferenceHelper_Factory;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are silenced because the providers are held as typed fields,
 * while the anonymous and factory-built providers are assigned into them without further checks.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wrapped in DoubleCheck in initialize, so every consumer of Context gets the same instance for
  // the life of this component.
  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory> voucherDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory> enRouteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory> receiptActivitySubcomponentFactoryProvider;

  private Provider<Retrofit> provideIPay88Retrofit$app_releaseProvider;

  private Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory> loyaltyCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory> transportActivitySubcomponentFactoryProvider;

  // Holds the application passed to initialize through InstanceFactory, which always returns that
  // one object and creates nothing new.
  private Provider<MultiDexApplication> applicationProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<String> provideprefFileName$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory> verifyICActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory> scanQRActivitySubcomponentFactoryProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<AppDatabase> provideAppDatabase$app_releaseProvider;

  private Provider<Retrofit> provideServerRetrofit$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  private Provider<ConversationMessageRepo> provideConversationMessageRepoHelper$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<DividerItemDecoration> provideRecyclerViewDivider$app_releaseProvider;

  private Provider<Retrofit> provideServerJSONRetrofit$app_releaseProvider;

  private Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory> privilegeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory> cancelOrderActivitySubcomponentFactoryProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory> countryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory> deliveryActivitySubcomponentFactoryProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory> waitingDriverActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory> bookingHistoryDetailActivitySubcomponentFactoryProvider;

  private Provider<LinearLayoutManager> provideReverseLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManager$app_releaseProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  // Must run once before any provider field is read, because every field starts as null. Within
  // the method, a provider has to be assigned before any later line passes it on. For example,
  // provideContext is set inside the GoogleSignInClient line and then reused by the preference,
  // database and layout lines below it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final MultiDexApplication applicationParam) {
    // Each get() returns a new subcomponent factory rather than a cached one. These factories
    // create no shared state of their own, so repeated lookups stay independent.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }};

    this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }};

    this.countryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory get() {
        return new CountryActivitySubcomponentFactory();
      }};

    this.scanQRActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory get() {
        return new ScanQRActivitySubcomponentFactory();
      }};

    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }};

    this.loyaltyCardActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory get() {
        return new LoyaltyCardActivitySubcomponentFactory();
      }};

    this.bookingHistoryDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory get() {
        return new BookingHistoryDetailActivitySubcomponentFactory();
      }};

    this.receiptActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory get() {
        return new ReceiptActivitySubcomponentFactory();
      }};

    this.privilegeDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory get() {
        return new PrivilegeDetailsActivitySubcomponentFactory();
      }};

    this.voucherDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory get() {
        return new VoucherDetailsActivitySubcomponentFactory();
      }};

    this.cancelOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory get() {
        return new CancelOrderActivitySubcomponentFactory();
      }};

    this.verificationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory get() {
        return new VerificationActivitySubcomponentFactory();
      }};

    this.verifyICActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory get() {
        return new VerifyICActivitySubcomponentFactory();
      }};

    this.waitingDriverActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory get() {
        return new WaitingDriverActivitySubcomponentFactory();
      }};

    this.enRouteActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory get() {
        return new EnRouteActivitySubcomponentFactory();
      }};

    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};

    this.transportActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory get() {
        return new TransportActivitySubcomponentFactory();
      }};

    this.deliveryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory get() {
        return new DeliveryActivitySubcomponentFactory();
      }};

    // The nested assignments set applicationProvider first, then provideContext, then the sign-in
    // client. Moving this line below any line that reads provideContext$app_releaseProvider would
    // pass null into that factory. Both the Context and the sign-in client are wrapped in
    // DoubleCheck, so each is built at most once and only on first use.
    this.providesGoogleSignInClient$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesGoogleSignInClient$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_releaseFactory.create(appModuleParam, (applicationProvider = InstanceFactory.create(applicationParam))))));
    // This provider is not wrapped in DoubleCheck, so the module is asked for the file name again
    // on every get().
    this.provideprefFileName$app_releaseProvider = AppModule_ProvideprefFileName$app_releaseFactory.create(appModuleParam);
    // appPreferenceHelperProvider is left unscoped, so each get() on it builds a new
    // AppPreferenceHelper. Only the PreferenceHelper handed out through providePrefHelper is
    // cached, which means callers that need shared preference state should depend on
    // PreferenceHelper.
    this.providePrefHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePrefHelper$app_releaseFactory.create(appModuleParam, (appPreferenceHelperProvider = AppPreferenceHelper_Factory.create(provideContext$app_releaseProvider, provideprefFileName$app_releaseProvider))));
    // The server Retrofit instance is cached and assigned here as a side effect. It is reachable
    // only through this nested expression, so it must stay before any later use of
    // provideServerRetrofit$app_releaseProvider.
    this.provideServerApi$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerApi$app_releaseFactory.create(appModuleParam, (provideServerRetrofit$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerRetrofit$app_releaseFactory.create(appModuleParam)))));
    // The AppDatabase provider is first assigned inside this line. The favourite-location,
    // payment-method and conversation-message repos below read that field, so they must stay after
    // this line or they will receive null. Because it is DoubleCheck-wrapped, all repos share a
    // single database instance.
    this.providePassengerRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePassengerRepoHelper$app_releaseFactory.create(appModuleParam, (provideAppDatabase$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabase$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider)))));
    // Cached, and built from the same database instance as the passenger repo.
    this.provideFavLocationRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideFavLocationRepoHelper$app_releaseFactory.create(appModuleParam, provideAppDatabase$app_releaseProvider));
    this.providePaymentMethodRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory.create(appModuleParam, provideAppDatabase$app_releaseProvider));
    // Not cached, so each injection gets a new LinearLayoutManager. A RecyclerView cannot share a
    // layout manager with another one, so scoping this provider would break screens that use more
    // than one list.
    this.provideLinearLayoutManager$app_releaseProvider = AppModule_ProvideLinearLayoutManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
    // The JSON Retrofit is a separate cached instance from the XML server Retrofit on the line
    // above. Each API helper is bound to its own Retrofit.
    this.provideServerGoogleApi$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerGoogleApi$app_releaseFactory.create(appModuleParam, (provideServerJSONRetrofit$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideServerJSONRetrofit$app_releaseFactory.create(appModuleParam)))));
    this.provideConversationMessageRepoHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideConversationMessageRepoHelper$app_releaseFactory.create(appModuleParam, provideAppDatabase$app_releaseProvider));
    // Unscoped for the same reason as the vertical layout manager: every list needs its own
    // instance.
    this.provideHorizontalLinearLayoutManager$app_releaseProvider = AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
    this.provideReverseLinearLayoutManager$app_releaseProvider = AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
    // This Retrofit is a third cached instance, separate from the server ones. It is assigned here
    // and used only by the IPay88 API helper.
    this.provideIpay88Api$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideIpay88Api$app_releaseFactory.create(appModuleParam, (provideIPay88Retrofit$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideIPay88Retrofit$app_releaseFactory.create(appModuleParam)))));
    // Unscoped, so a new divider is built per request from the cached Context.
    this.provideRecyclerViewDivider$app_releaseProvider = AppModule_ProvideRecyclerViewDivider$app_releaseFactory.create(appModuleParam, provideContext$app_releaseProvider);
  }

  // Returns the same object it was given, so callers may ignore the result.
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // Injects the dispatching injector that maps activity classes to the subcomponent factories
    // set up in initialize. It must run before any activity asks the App for its injector, or that
    // activity cannot be injected.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Does nothing: a MultiDexApplication passed through this overload receives no members. Only the
  // App overload below performs injection.
  @Override
  public void inject(MultiDexApplication application) {
  }

  // This is the entry point that fills App's fields. It relies on initialize having already run.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Holds the delivery screen's fragment subcomponent factories. These providers live per activity
  // subcomponent, not in the app component, so fragment bindings are not shared across activity
  // instances.
  private final class DeliveryActivitySubcomponentImpl implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent {
    private Provider<DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory> confirmDeliveryBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory> deliveryBasicInfoFragmentSubcomponentFactoryProvider;
  }
}
