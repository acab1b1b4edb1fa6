/*
 * Exposes the invite-friends module's interactor binding to Dagger. get asks its provider for a
 * concrete InviteFriendsInteractor, hands it to the module method, and returns the result typed as
 * InviteFriendsMVPInteractor. The static create and proxy methods let callers build the factory or
 * invoke the module method without going through get.
 */
package my.com.selvato.selvato.ui.invitefriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsInteractor;
import my.com.selvato.selvato.ui.invitefriends.interactor.InviteFriendsMVPInteractor;

public final class InviteFriendsModule_ProvideInviteFriendsInteractor$app_releaseFactory
    implements Factory<InviteFriendsMVPInteractor> {
  /**
   * The module whose provide method turns the concrete interactor into the interface binding. It
   * is held for the factory's whole lifetime.
   */
  private final InviteFriendsModule module;

  private final Provider<InviteFriendsInteractor> inviteFriendsInteractorProvider;

  public InviteFriendsModule_ProvideInviteFriendsInteractor$app_releaseFactory(
      InviteFriendsModule module,
      Provider<InviteFriendsInteractor> inviteFriendsInteractorProvider) {
    this.module = module;
    this.inviteFriendsInteractorProvider = inviteFriendsInteractorProvider;
  }

  @Override
  public InviteFriendsMVPInteractor get() {
    // Each call fetches a fresh value from the provider and re-runs the module method; nothing is
    // cached here.
    return provideInviteFriendsInteractor$app_release(
        module, inviteFriendsInteractorProvider.get());
  }

  public static InviteFriendsModule_ProvideInviteFriendsInteractor$app_releaseFactory
      create(
          InviteFriendsModule module,
          Provider<InviteFriendsInteractor> inviteFriendsInteractorProvider) {
    return new InviteFriendsModule_ProvideInviteFriendsInteractor$app_releaseFactory(
        module, inviteFriendsInteractorProvider);
  }

  /**
   * Proxies {@link InviteFriendsModule#provideInviteFriendsInteractor$app_release(
   * InviteFriendsInteractor)} and rejects a null result.
   */
  public static InviteFriendsMVPInteractor
      provideInviteFriendsInteractor$app_release(
          InviteFriendsModule instance, InviteFriendsInteractor interactor) {
    // A null return from the module method raises a NullPointerException carrying this message;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideInviteFriendsInteractor$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
