package my.com.selvato.selvato.di.component;

import android.content.Context;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.SQLiteDatabase;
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
import my.com.selvato.selvato.di.module.AppModule_ProvideGPSHelper$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideLocationServices$app_releaseFactory;
import my.com.selvato.selvato.di.module.AppModule_ProvideSQLiteDatabase$app_releaseFactory;
import my.com.selvato.selvato.helper.AppPreferenceHelper;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.IPay88ApiHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.services.GPSHelper;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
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

import retrofit2.Retrofit;

/**
 * This is the application-level component that owns the providers for shared services and one
 * subcomponent factory per injectable activity. The provider fields are filled once by
 * initialize(), which the constructor calls.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<MultiDexApplication> applicationProvider;

  private Provider<DividerItemDecoration> provideRecyclerViewDivider$app_releaseProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideHorizontalLinearLayoutManager$app_releaseProvider;

  private Provider<LinearLayoutManager> provideReverseLinearLayoutManager$app_releaseProvider;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  private Provider<FavouriteLocationRepo> provideFavLocationRepoHelper$app_releaseProvider;

  private Provider<ConversationMessageRepo> provideConversationMessageRepoHelper$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<AppDatabase> provideAppDatabase$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  /**
   * The preference file name is bound as a plain String. Any other String binding in this
   * component would collide with it unless it were qualified.
   */
  private Provider<String> provideprefFileName$app_releaseProvider;

  /**
   * Three separate Retrofit providers exist, one each for the XML server, the JSON server and
   * IPay88. Each API helper below is built from its own Retrofit instance.
   */
  private Provider<Retrofit> provideServerRetrofit$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<Retrofit> provideServerJSONRetrofit$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

  private Provider<Retrofit> provideIPay88Retrofit$app_releaseProvider;

  private Provider<IPay88ApiHelper> provideIpay88Api$app_releaseProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClient$app_releaseProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  /**
   * There is one factory provider per activity, and each is registered under its activity class in
   * the injector map.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.Factory>
      countryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.Factory>
      scanQRActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.Factory>
      loyaltyCardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBookingHistoryDetailActivity.BookingHistoryDetailActivitySubcomponent.Factory>
      bookingHistoryDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.Factory>
      receiptActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.Factory>
      privilegeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.Factory>
      voucherDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.Factory>
      cancelOrderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.Factory>
      verificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.Factory>
      verifyICActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.Factory>
      waitingDriverActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.Factory>
      enRouteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory>
      transportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory>
      deliveryActivitySubcomponentFactoryProvider;

  /**
   * The module is kept in a field before initialize() runs, because the get* helpers below pass it
   * to the module's provider methods. The application instance is only handed to initialize() and
   * is not stored.
   */
  private DaggerAppComponent(AppModule appModule, MultiDexApplication application) {
    this.appModule = appModule;
    initialize(appModule, application);
  }

  /**
   * This is the only way to create the component, since the constructor is private. The builder
   * supplies both the module and the application.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new dispatching injector is built on each call from the current factory map. It is not held
   * in a field.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The dispatching injector gets the per-class factory map plus an empty second map. Every
    // injectable type must therefore be registered as a class key in the first map.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Entries are stored as raw Provider values because each field holds a provider of a concrete
   * subcomponent Factory type. Java generics will not widen those to
   * Provider<AndroidInjector.Factory<?>> without an unchecked cast.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each activity class maps to the provider of its own subcomponent factory; the injector looks
    // an activity up by its exact runtime class, so an activity left out of this map cannot be
    // injected through it. The expected size of 18 matches the eighteen entries that follow. A
    // mismatch would not break anything, but it would lose the presizing. ImmutableMap rejects
    // duplicate keys at build(), so binding one activity twice fails here rather than silently
    // overriding.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18)
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
        .put(LandingActivity.class, ((Provider) landingActivitySubcomponentFactoryProvider))
        .put(CountryActivity.class, ((Provider) countryActivitySubcomponentFactoryProvider))
        .put(ScanQRActivity.class, ((Provider) scanQRActivitySubcomponentFactoryProvider))
        .put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider))
        .put(LoyaltyCardActivity.class, ((Provider) loyaltyCardActivitySubcomponentFactoryProvider))
        .put(BookingHistoryDetailActivity.class, ((Provider) bookingHistoryDetailActivitySubcomponentFactoryProvider))
        .put(ReceiptActivity.class, ((Provider) receiptActivitySubcomponentFactoryProvider))
        .put(PrivilegeDetailsActivity.class, ((Provider) privilegeDetailsActivitySubcomponentFactoryProvider))
        .put(VoucherDetailsActivity.class, ((Provider) voucherDetailsActivitySubcomponentFactoryProvider))
        .put(CancelOrderActivity.class, ((Provider) cancelOrderActivitySubcomponentFactoryProvider))
        .put(VerificationActivity.class, ((Provider) verificationActivitySubcomponentFactoryProvider))
        .put(VerifyICActivity.class, ((Provider) verifyICActivitySubcomponentFactoryProvider))
        .put(WaitingDriverActivity.class, ((Provider) waitingDriverActivitySubcomponentFactoryProvider))
        .put(EnRouteActivity.class, ((Provider) enRouteActivitySubcomponentFactoryProvider))
        .put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider))
        .put(TransportActivity.class, ((Provider) transportActivitySubcomponentFactoryProvider))
        .put(DeliveryActivity.class, ((Provider) deliveryActivitySubcomponentFactoryProvider))
        .build();
  }

  /**
   * A fresh call to the module's provider method is made on every request; nothing is cached here.
   * Each caller therefore gets whatever that method returns for the current context.
   */
  private SQLiteDatabase getSQLiteDatabase() {
    return AppModule_ProvideSQLiteDatabase$app_releaseFactory.provideSQLiteDatabase$app_release(appModule, provideContext$app_releaseProvider.get());
  }

  /**
   * Like the SQLite helper, this goes through the module method on each call, using the context
   * from provideContext$app_releaseProvider.
   */
  private FusedLocationProviderClient getFusedLocationProviderClient() {
    return AppModule_ProvideLocationServices$app_releaseFactory.provideLocationServices$app_release(appModule, provideContext$app_releaseProvider.get());
  }

  /**
   * This calls the module method on each call too, with no instance held by the component. The
   * context provider must already be set up, which initialize() does from the constructor.
   */
  private GPSHelper getGPSHelper() {
    return AppModule_ProvideGPSHelper$app_releaseFactory.provideGPSHelper$app_release(appModule, provideContext$app_releaseProvider.get());
  }

}
