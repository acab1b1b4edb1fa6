/*
 * Dagger module for the privileges screen. It builds the tab pager adapter from a Context and a
 * FragmentManager taken from the graph. It also hands out the constructor-injected interactor and
 * presenter under their MVP interface types.
 */
package my.com.selvato.selvato.ui.privileges

import android.content.Context

import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesInteractor
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesMVPPresenter
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesPresenter
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView
import my.com.selvato.selvato.ui.privileges.view.PrivilegesPagerAdapter

@Module
class PrivilegesModule {

    /**
     * Both a Context and a FragmentManager must be bound in whichever component installs this
     * module.
     */
    @Provides
    internal fun providePrivilegesPagerAdapter(context: Context, fm: FragmentManager): PrivilegesPagerAdapter =
            PrivilegesPagerAdapter(context, fm)

    @Provides
    internal fun providePrivilegesInteractor(
            privilegesInteractor: PrivilegesInteractor): PrivilegesMVPInteractor = privilegesInteractor

    @Provides
    internal fun providePrivilegesPresenter(
            privilegesPresenter: PrivilegesPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>)
            : PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> = privilegesPresenter
}
