/*
 * Registers a Dagger Android subcomponent for each fragment, dialog fragment and bottom sheet
 * injected under whichever component installs this module. Each @ContributesAndroidInjector method
 * makes Dagger generate an injector whose subcomponent installs the listed feature module. That
 * lets the fragment's own presenter and interactor bindings resolve when it is injected, alongside
 * bindings inherited from the parent. The abstract bodies are never called, because Dagger reads
 * only the return type and annotation.
 */
package my.com.selvato.selvato.ui.main

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.activation.ActivationFragmentModule
import my.com.selvato.selvato.ui.activation.view.ActivationFragment
import my.com.selvato.selvato.ui.bookinghistory.BookingHistoryModule
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment
import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment
import my.com.selvato.selvato.ui.creditcards.CreditCardsModule
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment
import my.com.selvato.selvato.ui.invitefriends.InviteFriendsModule
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsFragment
import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment
import my.com.selvato.selvato.ui.managecards.ManageCardsModule
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment
import my.com.selvato.selvato.ui.news.NewsModule
import my.com.selvato.selvato.ui.news.view.NewsFragment
import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet
import my.com.selvato.selvato.ui.partner.PartnerModule
import my.com.selvato.selvato.ui.partner.view.PartnerFragment
import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment
import my.com.selvato.selvato.ui.privileges.PrivilegesModule
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment
import my.com.selvato.selvato.ui.profile.ProfileModule
import my.com.selvato.selvato.ui.profile.view.ProfileFragment
import my.com.selvato.selvato.ui.referralcode.ReferralCodeModule
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeFragment
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule
import my.com.selvato.selvato.ui.support.SupportModule
import my.com.selvato.selvato.ui.support.view.SupportFragment
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet
import my.com.selvato.selvato.ui.voucher.VoucherModule
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment

/**
 * Each fragment class may be contributed once. Two methods returning the same class would produce
 * a duplicate multibinding key and fail the build.
 */
@Module
abstract class MainFragmentProvider
{
    // A new fragment screen needs a method here. Without one, injecting that fragment fails at
    // runtime because no injector factory is registered for its class.
    @ContributesAndroidInjector(modules = [ActivationFragmentModule::class])
    abstract fun bindActivationFragment(): ActivationFragment

    // The bind/provide prefixes and the internal or public visibility make no difference to
    // Dagger. Only the return type and the module list shape the generated subcomponent.
    @ContributesAndroidInjector(modules = [VoucherModule::class])
    internal abstract fun provideVoucherFragment(): VoucherFragment

    @ContributesAndroidInjector(modules = [PrivilegesModule::class])
    internal abstract fun providePrivilegesFragment(): PrivilegesFragment

    @ContributesAndroidInjector(modules = [ReferralCodeModule::class])
    internal abstract fun provideReferralCodeFragment(): ReferralCodeFragment

    // Dialog fragments and bottom sheets are registered the same way as plain fragments, since the
    // injector is keyed by the returned class.
    @ContributesAndroidInjector(modules = [TaxiTypeInfoModule::class])
    abstract fun provideTaxiTypeInfoDialogFragment(): TaxiTypeInfoDialogFragment

    @ContributesAndroidInjector(modules = [TaxiTypeBottomModule::class])
    abstract fun provideTaxiTypeBottomSheetDialogFragment(): TaxiTypeBottomSheet

    // No modules are listed, so this bottom sheet can receive only bindings already available from
    // the parent component.
    @ContributesAndroidInjector
    abstract fun provideOtherPanelBottomSheetDialogFragment(): OtherPanelBottomSheet

    @ContributesAndroidInjector(modules = [ManageCardsModule::class])
    internal abstract fun provideManageCardsFragment(): ManageCardsFragment

    @ContributesAndroidInjector(modules = [ProfileModule::class])
    internal abstract fun provideProfileFragment(): ProfileFragment

    @ContributesAndroidInjector(modules = [InviteFriendsModule::class])
    internal abstract fun provideInviteFriendsFragment(): InviteFriendsFragment

    @ContributesAndroidInjector(modules = [PartnerModule::class])
    internal abstract fun providePartnerFragment(): PartnerFragment

    @ContributesAndroidInjector(modules = [ChangePasswordModule::class])
    internal abstract fun provideChangePasswordFragment(): ChangePasswordFragment

    @ContributesAndroidInjector(modules = [NewsModule::class])
    internal abstract fun provideNewsFragment(): NewsFragment

    @ContributesAndroidInjector(modules = [CreditCardsModule::class])
    internal abstract fun provideCreditCardsFragment(): CreditCardsFragment

    @ContributesAndroidInjector(modules = [SupportModule::class])
    internal abstract fun provideSupportFragment(): SupportFragment

    @ContributesAndroidInjector(modules = [BookingHistoryModule::class])
    internal abstract fun provideBookingHistoryFragment(): BookingHistoryFragment

    @ContributesAndroidInjector(modules = [LoyaltyCardsModule::class])
    internal abstract fun provideLoyaltyCardsFragment(): LoyaltyCardsFragment

    @ContributesAndroidInjector(modules = [PaymentMethodModule::class])
    internal abstract fun providePaymentMethodFragment(): PaymentMethodFragment
}
