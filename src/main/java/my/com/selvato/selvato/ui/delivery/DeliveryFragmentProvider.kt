/*
 * Registers the delivery flow's fragments, dialogs and bottom sheets with dagger.android, so that
 * each can be field-injected when it attaches. For each abstract method, Dagger generates a
 * subcomponent whose injection target is the method's return type. The types listed in `modules`
 * add bindings that only that fragment's subcomponent can see, on top of those inherited from the
 * enclosing component. The methods are never called by app code, and their bodies come only from
 * generated code.
 */
package my.com.selvato.selvato.ui.delivery

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment
import my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet
import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment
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

@Module
abstract class DeliveryFragmentProvider {
    /**
     * The basic info fragment gets bindings from DeliveryBasicInfoModule; the search and payment
     * fragments below follow the same one-module pattern.
     */
    @ContributesAndroidInjector(modules = [DeliveryBasicInfoModule::class])
    internal abstract fun provideDeliveryBasicInfoFragment(): DeliveryBasicInfoFragment

    @ContributesAndroidInjector(modules = [SearchLocationModule::class])
    internal abstract fun provideSearchLocationFragment(): SearchLocationFragment

    @ContributesAndroidInjector(modules = [SearchContactsModule::class])
    internal abstract fun provideSearchContactsFragment(): SearchContactsFragment

    /**
     * With no modules listed, this bottom sheet can only be injected with bindings that already
     * exist in the enclosing component.
     */
    @ContributesAndroidInjector
    internal abstract fun provideSearchContactsConfirmationBottomSheetDialogFragment(): SearchContactsConfirmationBottomSheet

    @ContributesAndroidInjector(modules = [PaymentMethodModule::class])
    internal abstract fun providePaymentMethodFragment(): PaymentMethodFragment

    /**
     * The manage, credit and loyalty card fragments each bring their own module, so card-related
     * bindings stay local to the fragment that uses them.
     */
    @ContributesAndroidInjector(modules = [ManageCardsModule::class])
    internal abstract fun provideManageCardsFragment(): ManageCardsFragment

    @ContributesAndroidInjector(modules = [CreditCardsModule::class])
    internal abstract fun provideCreditCardsFragment(): CreditCardsFragment

    @ContributesAndroidInjector(modules = [LoyaltyCardsModule::class])
    internal abstract fun provideLoyaltyCardsFragment(): LoyaltyCardsFragment

    /**
     * Unlike most entries, this one and the next are public rather than internal.
     */
    @ContributesAndroidInjector(modules = [TaxiTypeBottomModule::class])
    abstract fun provideTaxiTypeBottomSheetDialogFragment(): TaxiTypeBottomSheet

    /**
     * The dialog class and its module come from the signup package and are registered here again,
     * so the same dialog can also be injected inside the delivery flow.
     */
    @ContributesAndroidInjector(modules = [TaxiTypeInfoModule::class])
    abstract fun provideTaxiTypeInfoDialogFragment(): TaxiTypeInfoDialogFragment

    /**
     * ConfirmDeliveryBottomSheet lives in the delivery view package and, like the next entry,
     * relies only on inherited bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun provideConfirmDeliveryDialogFragment(): ConfirmDeliveryBottomSheet

    @ContributesAndroidInjector
    abstract fun provideOtherPanelBottomSheetDialogFragment(): OtherPanelBottomSheet
}
