/*
 * Exposes the invite-friends module's presenter binding to Dagger, mapping the concrete
 * InviteFriendsPresenter to the InviteFriendsMVPPresenter interface. Both are parameterized with
 * InviteFriendsMVPView and InviteFriendsMVPInteractor. get pulls a presenter from its provider,
 * passes it to the module method, and null-checks the result before returning it. create builds
 * the factory from a module and a provider, while the static proxy runs the same conversion for
 * callers that already hold a presenter.
 */
package my.com.selvato.selvato.ui.invitefriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor;
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsMVPPresenter;
import my.com.selvato.selvato.ui.invitefriends.presenter.InviteFriendsPresenter;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsMVPView;

public final class InviteFriendsModule_ProvideInviteFriendsPresenter$app_releaseFactory
    implements Factory<
        InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>> {
  private final InviteFriendsModule module;

  /**
   * Its type arguments are fixed to the interface types. The concrete presenter it yields is
   * therefore specialized to the same view and interactor interfaces that the returned binding
   * uses.
   */
  private final Provider<
          InviteFriendsPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>>
      inviteFriendsPresenterProvider;

  public InviteFriendsModule_ProvideInviteFriendsPresenter$app_releaseFactory(
      InviteFriendsModule module,
      Provider<InviteFriendsPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>>
          inviteFriendsPresenterProvider) {
    this.module = module;
    this.inviteFriendsPresenterProvider = inviteFriendsPresenterProvider;
  }

  @Override
  public InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>
      get() {
    // Nothing is cached: every get repeats both the provider lookup and the module call.
    return provideInviteFriendsPresenter$app_release(
        module, inviteFriendsPresenterProvider.get());
  }

  public static InviteFriendsModule_ProvideInviteFriendsPresenter$app_releaseFactory
      create(
          InviteFriendsModule module,
          Provider<InviteFriendsPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>>
              inviteFriendsPresenterProvider) {
    return new InviteFriendsModule_ProvideInviteFriendsPresenter$app_releaseFactory(
        module, inviteFriendsPresenterProvider);
  }

  /**
   * Proxies {@link InviteFriendsModule#provideInviteFriendsPresenter$app_release(
   * InviteFriendsPresenter)} and rejects a null result.
   */
  public static InviteFriendsMVPPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>
      provideInviteFriendsPresenter$app_release(
          InviteFriendsModule instance,
          InviteFriendsPresenter<InviteFriendsMVPView, InviteFriendsMVPInteractor>
              presenter) {
    // If the module returns null, this throws a NullPointerException with the message below, so a
    // misbehaving module fails at this call.
    return Preconditions.checkNotNull(
        instance.provideInviteFriendsPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
