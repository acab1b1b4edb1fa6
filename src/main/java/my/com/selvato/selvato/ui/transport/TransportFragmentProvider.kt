/*
 * Registers Dagger Android injectors for fragments and dialogs used in the transport flow. Dagger
 * reads each abstract method's return type and generates a subcomponent that can inject that
 * fragment type. Each subcomponent installs the modules named in its annotation. App code never
 * calls these methods. The injectors only take effect once this module is included in a parent
 * component or subcomponent.
 */
package my.com.selvato.selvato.ui.transport

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment
import my.com.selvato.selvato.ui.managecards.ManageCardsModule
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment
import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment
import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet

/**
 * Abstract because Dagger needs only the method signatures; no instance of this class is ever
 * created.
 */
@Module
abstract class TransportFragmentProvider {

    /**
     * Bindings from PaymentMethodModule are visible only inside this fragment's subcomponent,
     * alongside whatever the parent component already exposes.
     */
    @ContributesAndroidInjector(modules = arrayOf(PaymentMethodModule::class))
    internal abstract fun providePaymentMethodFragment(): PaymentMethodFragment

    @ContributesAndroidInjector(modules = arrayOf(CreditCardsModule::class))
    internal abstract fun provideCreditCardsFragment(): CreditCardsFragment

    @ContributesAndroidInjector(modules = arrayOf(LoyaltyCardsModule::class))
    internal abstract fun provideLoyaltyCardsFragment(): LoyaltyCardsFragment

    @ContributesAndroidInjector(modules = arrayOf(ManageCardsModule::class))
    internal abstract fun provideManageCardsFragment(): ManageCardsFragment

    @ContributesAndroidInjector(modules = arrayOf(SearchLocationModule::class))
    internal abstract fun provideSearchLocationFragment(): SearchLocationFragment

    @ContributesAndroidInjector(modules = arrayOf(AdvancedBookingModule::class))
    internal abstract fun provideAdvancedBookingFragment(): AdvancedBookingFragment

    @ContributesAndroidInjector(modules = arrayOf(SearchContactsModule::class))
    internal abstract fun provideSearchContactsFragment(): SearchContactsFragment

    /**
     * No modules are listed, so this bottom sheet can be injected only with bindings the parent
     * component already provides.
     */
    @ContributesAndroidInjector
    internal abstract fun provideSearchContactsConfirmationBottomSheetDialogFragment() : SearchContactsConfirmationBottomSheet

    /**
     * This method and the two below are public rather than internal. Dagger generates the
     * subcomponent the same way in either case.
     */
    @ContributesAndroidInjector(modules = arrayOf(TaxiTypeBottomModule::class))
    abstract fun provideTaxiTypeBottomSheetDialogFragment() : TaxiTypeBottomSheet

    /**
     * Like the confirmation bottom sheet above, this relies solely on bindings from the parent
     * component.
     */
    @ContributesAndroidInjector
    abstract fun provideOtherPanelBottomSheetDialogFragment() : OtherPanelBottomSheet

    /**
     * The dialog's class sits in the signup package, but its injector is registered here. Its
     * subcomponent is therefore created under this module's parent, with TaxiTypeInfoModule
     * installed.
     */
    @ContributesAndroidInjector(modules = arrayOf(TaxiTypeInfoModule::class))
    abstract fun provideTaxiTypeInfoDialogFragment() : TaxiTypeInfoDialogFragment

}
