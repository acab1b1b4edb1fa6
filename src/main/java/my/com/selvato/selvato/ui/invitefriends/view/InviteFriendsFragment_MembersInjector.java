/*
 * Supplies an InviteFriendsFragment's presenter from a Dagger provider: create wraps the provider,
 * and injectMembers fetches one presenter per call and stores it via injectPresenter.
 */
package my.com.selvato.selvato.ui.invitefriends.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor;
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsMVPPresenter;

public final class InviteFriendsFragment_MembersInjector
    implements MembersInjector<InviteFriendsFragment> {
  /**
   * This provides the interface type, so the fragment sees only an InviteFriendsMVPPresenter and
   * never a concrete class.
   */
  private final Provider<
          InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>>
      presenterProvider;

  public InviteFriendsFragment_MembersInjector(
      Provider<
              InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>>
          presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFriendsFragment> create(
      Provider<
              InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>>
          presenterProvider) {
    return new InviteFriendsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InviteFriendsFragment instance,
      InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>
          presenter) {
    // This is a direct assignment with no null check. The fragment's field must stay non-private
    // and within this package for this access to compile.
    instance.presenter = presenter;
  }
}
