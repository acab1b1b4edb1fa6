/*
 * Dagger module that binds the card-management screen's interactor and presenter interfaces to
 * their concrete classes and builds its tab pager adapter.
 */
package my.com.selvato.selvato.ui.managecards

import android.content.Context

import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsInteractor
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsMVPPresenter
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsPresenter
import my.com.selvato.selvato.ui.managecards.view.ManageCardsMVPView
import my.com.selvato.selvato.ui.managecards.view.ManageCardsPagerAdapter

@Module
class ManageCardsModule {

    @Provides
    internal fun provideManageCardsInteractor(
        manageCardsInteractor: ManageCardsInteractor): ManageCardsMVPInteractor = manageCardsInteractor

    /**
     * The presenter is bound with the same type arguments the fragment's injected field uses; a
     * different pair would be a separate, unbound key.
     */
    @Provides
    internal fun provideManageCardsPresenter(
        manageCardsPresenter: ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>)
            : ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> = manageCardsPresenter

    /**
     * The component that installs this module must also provide a Context and a FragmentManager.
     */
    @Provides
    internal fun provideManageCardsPagerAdapter(context: Context, fm: FragmentManager)
            : ManageCardsPagerAdapter = ManageCardsPagerAdapter(context, fm)
}
