/*
 * Dagger module supplying the vehicle-type adapter, which starts with an empty list.
 */
package my.com.selvato.selvato.ui.taxitypebottomsheet

import dagger.Module
import dagger.Provides

@Module
class TaxiTypeBottomModule {

    @Provides
    internal fun provideTaxiTypeInfoAdapter(): TaxiTypeAdapter = TaxiTypeAdapter(ArrayList())
}
