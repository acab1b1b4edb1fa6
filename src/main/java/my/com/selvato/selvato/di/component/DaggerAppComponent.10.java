package my.com.selvato.selvato.di.component;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;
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
import my.com.selvato.selvato.ui.activation.view.ActivationFragment;
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment;
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment;
import my.com.selvato.selvato.ui.country.view.CountryActivity;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment;
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsFragment;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_BindActivationFragment;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideBookingHistoryFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideChangePasswordFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideCreditCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideInviteFriendsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideManageCardsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideNewsFragment$app_release;
import my.com.selvato.selvato.ui.main.MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment;
import my.com.selvato.selvato.ui.main.view.MainActivity;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment;
import my.com.selvato.selvato.ui.news.view.NewsFragment;
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;
import my.com.selvato.selvato.ui.partner.view.PartnerFragment;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment;
import my.com.selvato.selvato.ui.profile.view.ProfileFragment;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeFragment;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;
import my.com.selvato.selvato.ui.support.view.SupportFragment;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;
import my.com.selvato.selvato.ui.webview.view.WebViewActivity;

/**
 * Application-wide component. It holds one subcomponent factory provider per injectable activity.
 * Nested subcomponents reach these through DaggerAppComponent.this, so every activity entry is
 * shared by all of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field below follows the same rule: its provider must be assigned before the injector map
   * is read. The map stores the field's value at the moment it is built, not a live reference to
   * the field.
   */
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

  /**
   * MainActivity's subcomponent is produced through this factory. MainActivitySubcomponentImpl
   * adds the fragment-level factories on top of the activity-level ones.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.Factory> transportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeliveryActivity.DeliveryActivitySubcomponent.Factory> deliveryActivitySubcomponentFactoryProvider;

  /**
   * Inner (non-static) class, so it can read the outer component's activity-level providers
   * alongside its own fragment-level providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * The fragment factory providers declared here belong only to this MainActivity subcomponent.
     * Each one must be set before the injector map is built, for the same reason as the outer
     * fields.
     */
    private Provider<MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.Factory> activationFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.Factory> manageCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.Factory> loyaltyCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.Factory> creditCardsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideBookingHistoryFragment$app_release.BookingHistoryFragmentSubcomponent.Factory> bookingHistoryFragmentSubcomponentFactoryProvider;

    /**
     * OtherPanelBottomSheet is keyed by its own class in the map, even though this provider's name
     * refers to a dialog fragment.
     */
    private Provider<MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.Factory> otherPanelBottomSheetSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.Factory> inviteFriendsFragmentSubcomponentFactoryProvider;

    // Maps each injectable activity, fragment and dialog class to its subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 36 equals the entries put below: 18 activities plus 18 fragments and
      // dialogs. Change it whenever an entry is added or removed. A wrong value only costs
      // resizing, but it is the quickest check that the list is complete. Each class may appear
      // only once, because ImmutableMap's build() throws IllegalArgumentException on a duplicate
      // key. The raw (Provider) casts are needed because Java generics are invariant: a Provider
      // of a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even
      // though each such Factory is an AndroidInjector.Factory. Entries qualified with
      // DaggerAppComponent.this read the app-level activity providers. The unqualified ones read
      // fields of this subcomponent, so this one map can inject both the activities and the
      // fragments hosted under MainActivity. A class left out of the map has no factory to look up
      // and cannot be injected through it.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LandingActivity.class, (Provider) DaggerAppComponent.this.landingActivitySubcomponentFactoryProvider)
          .put(CountryActivity.class, (Provider) DaggerAppComponent.this.countryActivitySubcomponentFactoryProvider)
          .put(ScanQRActivity.class, (Provider) DaggerAppComponent.this.scanQRActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(
              LoyaltyCardActivity.class,
              (Provider) DaggerAppComponent.this.loyaltyCardActivitySubcomponentFactoryProvider)
          .put(
              BookingHistoryDetailActivity.class,
              (Provider) DaggerAppComponent.this.bookingHistoryDetailActivitySubcomponentFactoryProvider)
          .put(ReceiptActivity.class, (Provider) DaggerAppComponent.this.receiptActivitySubcomponentFactoryProvider)
          .put(
              PrivilegeDetailsActivity.class,
              (Provider) DaggerAppComponent.this.privilegeDetailsActivitySubcomponentFactoryProvider)
          .put(
              VoucherDetailsActivity.class,
              (Provider) DaggerAppComponent.this.voucherDetailsActivitySubcomponentFactoryProvider)
          .put(
              CancelOrderActivity.class,
              (Provider) DaggerAppComponent.this.cancelOrderActivitySubcomponentFactoryProvider)
          .put(
              VerificationActivity.class,
              (Provider) DaggerAppComponent.this.verificationActivitySubcomponentFactoryProvider)
          .put(VerifyICActivity.class, (Provider) DaggerAppComponent.this.verifyICActivitySubcomponentFactoryProvider)
          .put(
              WaitingDriverActivity.class,
              (Provider) DaggerAppComponent.this.waitingDriverActivitySubcomponentFactoryProvider)
          .put(EnRouteActivity.class, (Provider) DaggerAppComponent.this.enRouteActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider)
          .put(DeliveryActivity.class, (Provider) DaggerAppComponent.this.deliveryActivitySubcomponentFactoryProvider)
          .put(
              PaymentMethodFragment.class,
              (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              ChangePasswordFragment.class,
              (Provider) changePasswordFragmentSubcomponentFactoryProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider)
          .put(
              InviteFriendsFragment.class,
              (Provider) inviteFriendsFragmentSubcomponentFactoryProvider)
          .put(
              ReferralCodeFragment.class,
              (Provider) referralCodeFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider)
          .put(
              PrivilegesFragment.class,
              (Provider) privilegesFragmentSubcomponentFactoryProvider)
          .put(PartnerFragment.class, (Provider) partnerFragmentSubcomponentFactoryProvider)
          .put(VoucherFragment.class, (Provider) voucherFragmentSubcomponentFactoryProvider)
          .put(
              BookingHistoryFragment.class,
              (Provider) bookingHistoryFragmentSubcomponentFactoryProvider)
          .put(
              TaxiTypeInfoDialogFragment.class,
              (Provider) taxiTypeInfoDialogFragmentSubcomponentFactoryProvider)
          .put(
              TaxiTypeBottomSheet.class,
              (Provider) taxiTypeBottomSheetSubcomponentFactoryProvider)
          .put(OtherPanelBottomSheet.class, (Provider) otherPanelBottomSheetSubcomponentFactoryProvider)
          .put(ActivationFragment.class, (Provider) activationFragmentSubcomponentFactoryProvider)
          .put(ManageCardsFragment.class, (Provider) manageCardsFragmentSubcomponentFactoryProvider)
          .put(
              LoyaltyCardsFragment.class,
              (Provider) loyaltyCardsFragmentSubcomponentFactoryProvider)
          .put(
              CreditCardsFragment.class,
              (Provider) creditCardsFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
