/*
 * Registers each activity with dagger.android so it can be injected. Every abstract method below
 * makes Dagger generate, at compile time, a subcomponent for the returned activity type, holding
 * the modules listed in its annotation. Because AppComponent installs this module, each generated
 * subcomponent is a child of that component and can also use the singleton bindings from
 * AppModule. The methods are never called; Dagger reads only their annotations and return types.
 */
package my.com.selvato.selvato.di.builder

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.bookinghistorydetail.BookingHistoryDetailModule
import my.com.selvato.selvato.ui.bookinghistorydetail.view.BookingHistoryDetailActivity
import my.com.selvato.selvato.ui.cancelorder.CancelOrderModule
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity
import my.com.selvato.selvato.ui.country.CountryActivityModule
import my.com.selvato.selvato.ui.country.view.CountryActivity
import my.com.selvato.selvato.ui.delivery.DeliveryFragmentProvider
import my.com.selvato.selvato.ui.delivery.DeliveryServiceModule
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity
import my.com.selvato.selvato.ui.enroute.EnRouteFragmentProvider
import my.com.selvato.selvato.ui.enroute.EnRouteModule
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.landing.LandingActivityModule
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity
import my.com.selvato.selvato.ui.main.MainActivityModule
import my.com.selvato.selvato.ui.main.MainFragmentProvider
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.privilegedetails.PrivilegeDetailsModule
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity
import my.com.selvato.selvato.ui.receipt.ReceiptModule
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity
import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity
import my.com.selvato.selvato.ui.splash.SplashActivityModule
import my.com.selvato.selvato.ui.splash.view.SplashActivity
import my.com.selvato.selvato.ui.transport.TransportFragmentProvider
import my.com.selvato.selvato.ui.transport.TransportServiceModule
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.ui.verification.VerificationModule
import my.com.selvato.selvato.ui.verification.view.VerificationActivity
import my.com.selvato.selvato.ui.verifyic.VerifyICModule
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity
import my.com.selvato.selvato.ui.voucherdetails.VoucherDetailsModule
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity
import my.com.selvato.selvato.ui.waitingdriver.WaitingDriverModule
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import my.com.selvato.selvato.ui.webview.WebViewModule
import my.com.selvato.selvato.ui.webview.view.WebViewActivity

/**
 * Uses @ContributesAndroidInjector to generate AndroidInjector for an Activity.
 *
 * If an activity called TransportActivity needs DeliveryModule in its DI
 * we can just say `@ContributesAndroidInjector(modules = (DeliveryModule::class))`
 */

@Module
abstract class ActivityBuilder {
    /**
     * The subcomponent for TransportActivity holds two modules. Their bindings are visible only
     * inside it, so another activity cannot inject them. A type bound in both listed modules
     * counts as a duplicate binding and fails the build. The same rule holds for every two-module
     * list below.
     */
    @ContributesAndroidInjector(modules = arrayOf(TransportServiceModule::class, TransportFragmentProvider::class))
    abstract fun bindTransportActivity(): TransportActivity

    @ContributesAndroidInjector(modules = arrayOf(DeliveryServiceModule::class, DeliveryFragmentProvider::class))
    abstract fun bindDeliveryActivity(): DeliveryActivity

    @ContributesAndroidInjector(modules = arrayOf(LandingActivityModule::class, LandingFragmentProvider::class))
    abstract fun bindLandingActivity(): LandingActivity

    /**
     * The return type is the lookup key: dagger.android maps the exact class MainActivity to this
     * injector factory. A subclass of MainActivity would not match and would need its own method.
     */
    @ContributesAndroidInjector(modules = arrayOf(MainActivityModule::class, MainFragmentProvider::class))
    abstract fun bindMainActivity(): MainActivity

    /**
     * An activity with only one module still gets a separate subcomponent. A new subcomponent
     * instance is created for each injection, so unscoped bindings from the module are not shared
     * between two SplashActivity instances.
     */
    @ContributesAndroidInjector(modules = arrayOf(SplashActivityModule::class))
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector(modules = arrayOf(CountryActivityModule::class))
    abstract fun bindCountryActivity(): CountryActivity

    @ContributesAndroidInjector(modules = arrayOf(ScanQRActivityModule::class))
    abstract fun bindScanQRActivity(): ScanQRActivity

    @ContributesAndroidInjector(modules = arrayOf(VoucherDetailsModule::class))
    abstract fun bindVoucherDetailsActivity(): VoucherDetailsActivity

    @ContributesAndroidInjector(modules = arrayOf(LoyaltyCardModule::class, LoyaltyCardFragmentProvider::class))
    abstract fun bindLoyaltyCardActivity(): LoyaltyCardActivity

    @ContributesAndroidInjector(modules = arrayOf(WebViewModule::class))
    abstract fun bindWebViewActivity(): WebViewActivity

    @ContributesAndroidInjector(modules = arrayOf(PrivilegeDetailsModule::class))
    abstract fun bindPrivilegeDetailsActivity(): PrivilegeDetailsActivity

    /**
     * Modules listed here are installed only in this activity's subcomponent, never in the app
     * component. A binding the app component itself needs must therefore come from AppModule.
     */
    @ContributesAndroidInjector(modules = arrayOf(BookingHistoryDetailModule::class))
    abstract fun bindBookingHistoryDetailActivity(): BookingHistoryDetailActivity

    @ContributesAndroidInjector(modules = arrayOf(VerificationModule::class))
    abstract fun bindVerificationActivity(): VerificationActivity

    @ContributesAndroidInjector(modules = arrayOf(EnRouteModule::class, EnRouteFragmentProvider::class))
    abstract fun bindEnRouteActivity(): EnRouteActivity

    @ContributesAndroidInjector(modules = arrayOf(WaitingDriverModule::class))
    abstract fun bindWaitingDriverActivity(): WaitingDriverActivity

    @ContributesAndroidInjector(modules = arrayOf(CancelOrderModule::class))
    abstract fun bindCancelOrderActivity(): CancelOrderActivity

    @ContributesAndroidInjector(modules = arrayOf(VerifyICModule::class))
    abstract fun bindVerifyICActivity(): VerifyICActivity

    /**
     * To add a screen, declare another method like this one. If an activity asks dagger.android
     * for injection and no method here returns its class, no injector factory is found and the
     * injection call throws at runtime.
     */
    @ContributesAndroidInjector(modules = arrayOf(ReceiptModule::class))
    abstract fun bindReceiptActivity(): ReceiptActivity
}
