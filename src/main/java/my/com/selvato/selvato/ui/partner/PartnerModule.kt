/*
 * Dagger module for the partner screen. It binds the interactor and presenter interfaces to their
 * @Inject-constructed classes and builds both list adapters with empty lists. None of these
 * methods has a scope annotation, so Dagger calls them on every request and each injection point
 * gets its own adapter instance.
 */
package my.com.selvato.selvato.ui.partner

import android.content.Context
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.partner.interactor.PartnerInteractor
import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor
import my.com.selvato.selvato.ui.partner.presenter.PartnerMVPPresenter
import my.com.selvato.selvato.ui.partner.presenter.PartnerPresenter
import my.com.selvato.selvato.ui.partner.view.CategoryPrivilegesAdapter
import my.com.selvato.selvato.ui.partner.view.PartnerAdapter
import my.com.selvato.selvato.ui.partner.view.PartnerMVPView

@Module
class PartnerModule {

    @Provides
    internal fun provideCategoryPrivilegesAdapter(context: Context): CategoryPrivilegesAdapter {
        return CategoryPrivilegesAdapter(context, ArrayList())
    }

    @Provides
    internal fun providePartnerInteractor(partnerInteractor: PartnerInteractor): PartnerMVPInteractor {
        return partnerInteractor
    }

    @Provides
    internal fun providePartnerPresenter(
        partnerPresenter: PartnerPresenter<PartnerMVPView, PartnerMVPInteractor>
    ): PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor> {
        return partnerPresenter
    }

    @Provides
    internal fun providePrivilegesAdapter(context: Context): PartnerAdapter {
        return PartnerAdapter(context, ArrayList())
    }

}
