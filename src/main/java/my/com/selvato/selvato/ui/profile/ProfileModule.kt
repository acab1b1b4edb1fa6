/*
 * Dagger module that lets the profile screen ask for its interactor and presenter by interface.
 * Each method returns the concrete instance Dagger injects into it, so requests for
 * ProfileMVPInteractor and ProfileMVPPresenter resolve to ProfileInteractor and ProfilePresenter.
 */
package my.com.selvato.selvato.ui.profile

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.profile.interactor.ProfileInteractor
import my.com.selvato.selvato.ui.profile.interactor.ProfileMVPInteractor
import my.com.selvato.selvato.ui.profile.presenter.ProfileMVPPresenter
import my.com.selvato.selvato.ui.profile.presenter.ProfilePresenter
import my.com.selvato.selvato.ui.profile.view.ProfileMVPView

@Module
class ProfileModule {
    @Provides
    internal fun provideProfileInteractor(profileInteractor: ProfileInteractor): ProfileMVPInteractor{
        return profileInteractor
    }

    @Provides
    internal fun provideProfilePresenter(profilePresenter: ProfilePresenter<ProfileMVPView, ProfileMVPInteractor>): ProfileMVPPresenter<ProfileMVPView, ProfileMVPInteractor>{
        return profilePresenter
    }

}
