package my.com.selvato.selvato.di.component;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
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
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory;
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory;
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryInteractor;
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryMVPPresenter;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryPresenter;
import my.com.selvato.selvato.ui.delivery.presenter.DeliveryPresenter_Factory;
import my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment;
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<Context> provideContext$app_releaseProvider;

  private Provider<PreferenceHelper> providePrefHelper$app_releaseProvider;

  private Provider<ServerXMLApiHelper> provideServerApi$app_releaseProvider;

  private Provider<PassengerRepo> providePassengerRepoHelper$app_releaseProvider;

  private Provider<PaymentMethodRepo> providePaymentMethodRepoHelper$app_releaseProvider;

  private Provider<ServerJSONApiHelper> provideServerGoogleApi$app_releaseProvider;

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

  // Lives for one DeliveryActivity instance and keeps both its module and that activity, so
  // anything obtained here is tied to that activity's lifetime. As an inner class it reads the
  // outer component's providers through DaggerAppComponent.this, and those outer providers stay
  // shared across every delivery subcomponent.
  private final class DeliveryActivitySubcomponentImpl implements ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent {
    private final DeliveryServiceModule deliveryServiceModule;

    private final DeliveryActivity deliveryActivity;

    private Provider<DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.Factory> searchLocationFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.Factory> deliveryBasicInfoFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.Factory> taxiTypeInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.Factory> taxiTypeBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.Factory> searchContactsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.Factory> confirmDeliveryBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.Factory> searchContactsConfirmationBottomSheetSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private DeliveryActivitySubcomponentImpl(DeliveryServiceModule deliveryServiceModule,
        DeliveryActivity deliveryActivity) {
      this.deliveryServiceModule = deliveryServiceModule;
      this.deliveryActivity = deliveryActivity;
      // The constructor stores both fields before initialize runs, so code reached from initialize
      // can already read deliveryServiceModule and deliveryActivity. The fragment factory provider
      // fields are non-final and are read by the map builder, so they hold no value until
      // initialize has run.
      initialize(deliveryServiceModule, deliveryActivity);
    }

    /**
     * Builds a new DeliveryInteractor on every call. The six dependencies are pulled from the
     * outer providers each time. The argument order must match the DeliveryInteractor constructor:
     * context, preferences, XML server API, passenger repo, payment method repo, then JSON server
     * API.
     */
    private DeliveryInteractor getDeliveryInteractor() {
      return new DeliveryInteractor(DaggerAppComponent.this.provideContext$app_releaseProvider.get(), DaggerAppComponent.this.providePrefHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerApi$app_releaseProvider.get(), DaggerAppComponent.this.providePassengerRepoHelper$app_releaseProvider.get(), DaggerAppComponent.this.providePaymentMethodRepoHelper$app_releaseProvider.get(), DaggerAppComponent.this.provideServerGoogleApi$app_releaseProvider.get());
    }

    /**
     * The concrete interactor passes through the module's provide method before reaching callers,
     * so whatever that method returns, not the bare DeliveryInteractor, is what the presenter
     * receives.
     */
    private DeliveryMVPInteractor getDeliveryMVPInteractor() {
      return DeliveryServiceModule_ProvideDeliveryInteractor$app_releaseFactory.provideDeliveryInteractor$app_release(deliveryServiceModule, getDeliveryInteractor());
    }

    /**
     * A new presenter is built on every call, and so is a new interactor through
     * getDeliveryMVPInteractor. The scheduler provider, composite disposable and internet
     * observing settings come from direct calls on the outer AppModule with no Provider in
     * between, so each call asks the module again. The location client comes from the outer
     * component.
     */
    private DeliveryPresenter<DeliveryMVPView, DeliveryMVPInteractor> getDeliveryPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor(
        ) {
      return DeliveryPresenter_Factory.newInstance(getDeliveryMVPInteractor(), AppModule_ProvideSchedulerProvider$app_releaseFactory.provideSchedulerProvider$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposable$app_releaseFactory.provideCompositeDisposable$app_release(DaggerAppComponent.this.appModule), AppModule_ProvideInternetObservingSettings$app_releaseFactory.provideInternetObservingSettings$app_release(DaggerAppComponent.this.appModule), DaggerAppComponent.this.getFusedLocationProviderClient());
    }

    /**
     * The module's presenter method wraps the concrete presenter, and callers see only its return
     * value. Since the chain below it creates objects on every call, two calls here give two
     * separate presenter chains.
     */
    private DeliveryMVPPresenter<DeliveryMVPView, DeliveryMVPInteractor> getDeliveryMVPPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor(
        ) {
      return DeliveryServiceModule_ProvideDeliveryPresenter$app_releaseFactory.provideDeliveryPresenter$app_release(deliveryServiceModule, getDeliveryPresenterOfDeliveryMVPViewAndDeliveryMVPInteractor());
    }

    /**
     * The module receives the stored activity, so the FragmentManager it returns belongs to this
     * subcomponent's DeliveryActivity and not to any other delivery screen.
     */
    private FragmentManager getFragmentManager() {
      return DeliveryServiceModule_ProvideDeliveryActivityFragmentManager$app_releaseFactory.provideDeliveryActivityFragmentManager$app_release(deliveryServiceModule, deliveryActivity);
    }

    // Injector factories of all app activities plus the fragments hosted by the delivery activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact classes: an activity or fragment whose class is not listed here, including
      // a subclass of a listed one, finds no factory in this map. ImmutableMap.Builder rejects a
      // duplicate key when build() runs, so adding a class that is already present fails at that
      // point rather than replacing the entry. The 30 passed as the expected size matches the
      // entries below: 18 activities plus 12 fragments. It only presizes the builder, so a wrong
      // count costs capacity but changes no result. The raw (Provider) casts are needed because
      // each field holds a provider of one specific subcomponent factory type, which Java generics
      // will not widen to Provider<AndroidInjector.Factory<?>>; the class-level suppression of
      // unchecked and rawtypes warnings exists for these casts.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(30).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider).put(CountryActivity.class, (Provider) DaggerAppComponent.this.countryActivitySubcomponentFactoryProvider).put(ScanQRActivity.class, (Provider) DaggerAppComponent.this.scanQRActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(LoyaltyCardActivity.class, (Provider) DaggerAppComponent.this.loyaltyCardActivitySubcomponentFactoryProvider).put(BookingHistoryDetailActivity.class, (Provider) DaggerAppComponent.this.bookingHistoryDetailActivitySubcomponentFactoryProvider).put(ReceiptActivity.class, (Provider) DaggerAppComponent.this.receiptActivitySubcomponentFactoryProvider).put(PrivilegeDetailsActivity.class, (Provider) DaggerAppComponent.this.privilegeDetailsActivitySubcomponentFactoryProvider).put(VoucherDetailsActivity.class, (Provider) DaggerAppComponent.this.voucherDetailsActivitySubcomponentFactoryProvider).put(CancelOrderActivity.class, (Provider) DaggerAppComponent.this.cancelOrderActivitySubcomponentFactoryProvider).put(VerificationActivity.class, (Provider) DaggerAppComponent.this.verificationActivitySubcomponentFactoryProvider).put(VerifyICActivity.class, (Provider) DaggerAppComponent.this.verifyICActivitySubcomponentFactoryProvider).put(WaitingDriverActivity.class, (Provider) DaggerAppComponent.this.waitingDriverActivitySubcomponentFactoryProvider).put(EnRouteActivity.class, (Provider) DaggerAppComponent.this.enRouteActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider).put(DeliveryActivity.class, (Provider) DaggerAppComponent.this.deliveryActivitySubcomponentFactoryProvider).put(SearchLocationFragment.class, (Provider) searchLocationFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider).put(DeliveryBasicInfoFragment.class, (Provider) deliveryBasicInfoFragmentSubcomponentFactoryProvider).put(TaxiTypeInfoDialogFragment.class, (Provider) taxiTypeInfoDialogFragmentSubcomponentFactoryProvider).put(TaxiTypeBottomSheet.class, (Provider) taxiTypeBottomSheetSubcomponentFactoryProvider).put(SearchContactsFragment.class, (Provider) searchContactsFragmentSubcomponentFactoryProvider).put(OtherPanelBottomSheet.class, (Provider) otherPanelBottomSheetSubcomponentFactoryProvider).put(ConfirmDeliveryBottomSheet.class, (Provider) confirmDeliveryBottomSheetSubcomponentFactoryProvider).put(SearchContactsConfirmationBottomSheet.class, (Provider) searchContactsConfirmationBottomSheetSubcomponentFactoryProvider).put(ManageCardsFragment.class, (Provider) manageCardsFragmentSubcomponentFactoryProvider).put(LoyaltyCardsFragment.class, (Provider) loyaltyCardsFragmentSubcomponentFactoryProvider).put(CreditCardsFragment.class, (Provider) creditCardsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is an empty map, so lookups go only through the class-keyed map. A new
      // injector and a new map are built on every call; nothing here caches either one.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
