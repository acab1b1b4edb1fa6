/*
 * Dagger module that binds the invite-friends interfaces to their concrete classes. Any injection
 * site that asks for the MVP interactor or presenter gets the constructor-injected
 * InviteFriendsInteractor or InviteFriendsPresenter.
 */
package my.com.selvato.selvato.ui.invitefriends

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsInteractor
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsMVPPresenter
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsPresenter
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsMVPView

@Module
class InviteFriendsModule {

    @Provides
    internal fun provideInviteFriendsInteractor(inviteFriendsInteractor: InviteFriendsInteractor): InviteFriendsMVPInteractor {
        return inviteFriendsInteractor
    }

    /**
     * The presenter is bound with its type arguments fixed to the MVP view and interactor
     * interfaces, so only that parameterisation can be injected.
     */
    @Provides
    internal fun provideInviteFriendsPresenter(inviteFriendsPresenter: InviteFriendsPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>)
            : InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor> {
        return inviteFriendsPresenter
    }
}
