/*
 * Registers the two fragments of the loyalty card screen with Dagger's Android injector, so each
 * fragment gets its own subcomponent built from its own module.
 */
package my.com.selvato.selvato.ui.loyaltycard

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment
import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment

@Module
abstract class LoyaltyCardFragmentProvider {
    @ContributesAndroidInjector(modules = [AddLoyaltyCardModule::class])
    internal abstract fun provideAddLoyaltyCardFragment(): AddLoyaltyCardFragment

    /**
     * The detail fragment's subcomponent uses LoyaltyCardDetailModule instead of the add-card
     * module.
     */
    @ContributesAndroidInjector(modules = [LoyaltyCardDetailModule::class])
    internal abstract fun provideLoyaltyCardDetailFragment(): LoyaltyCardDetailFragment
}
