/*
 * Supplies the main activity's Dagger bindings: its support fragment manager, and the concrete
 * interactor and presenter exposed under their MVP interfaces, so consumers depend only on those
 * interfaces.
 */
package my.com.selvato.selvato.ui.main

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.main.interactor.MainInteractor
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor
import my.com.selvato.selvato.ui.main.presenter.MainMVPPresenter
import my.com.selvato.selvato.ui.main.presenter.MainPresenter
import my.com.selvato.selvato.ui.main.view.MainActivity
import my.com.selvato.selvato.ui.main.view.MainMVPView

@Module
class MainActivityModule
{
    @Provides
    internal fun provideMainActivityFragmentManager(activity: MainActivity): FragmentManager = activity.supportFragmentManager

    @Provides
    internal fun provideMainInteractor(mainInteractor: MainInteractor): MainMVPInteractor = mainInteractor

    @Provides
    internal fun provideMainPresenter(mainPresenter: MainPresenter<MainMVPView, MainMVPInteractor>): MainMVPPresenter<MainMVPView, MainMVPInteractor> = mainPresenter
}
