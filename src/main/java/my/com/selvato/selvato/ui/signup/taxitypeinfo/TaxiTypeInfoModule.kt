/*
 * Gives Dagger a taxi-type pager adapter built from the injected Context with an empty list.
 */
package my.com.selvato.selvato.ui.signup.taxitypeinfo

import android.content.Context

import dagger.Provides

@dagger.Module
class TaxiTypeInfoModule {

    @Provides
    internal fun provideTaxiTypeInfoAdapter(context: Context): TaxiTypeInfoAdapter =
        TaxiTypeInfoAdapter(context, ArrayList())
}
