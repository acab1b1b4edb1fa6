/*
 * Exposes the AddLoyaltyCardInteractor under its AddLoyaltyCardMVPInteractor interface by routing
 * it through a method of AddLoyaltyCardModule. get takes an interactor from the provider and
 * passes it, with the stored module instance, to the static helper. The helper calls the module
 * method and rejects a null result.
 */
package my.com.selvato.selvato.ui.addloyaltycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor;

public final class AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory implements Factory<AddLoyaltyCardMVPInteractor> {
  private final AddLoyaltyCardModule module;

  private final Provider<AddLoyaltyCardInteractor> addLoyaltyCardInteractorProvider;

  public AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory(
      AddLoyaltyCardModule module, 
      Provider<AddLoyaltyCardInteractor> addLoyaltyCardInteractorProvider) {
    this.module = module;
    this.addLoyaltyCardInteractorProvider = addLoyaltyCardInteractorProvider;
  }

  @Override
  public AddLoyaltyCardMVPInteractor get() {
    return provideAddLoyaltyCardInteractor$app_release(module, addLoyaltyCardInteractorProvider.get());
  }

  public static AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory create(
      AddLoyaltyCardModule module, 
      Provider<AddLoyaltyCardInteractor> addLoyaltyCardInteractorProvider) {
    return new AddLoyaltyCardModule_ProvideAddLoyaltyCardInteractor$app_releaseFactory(module, addLoyaltyCardInteractorProvider);
  }

  /** Proxies {@link AddLoyaltyCardModule#provideAddLoyaltyCardInteractor$app_release(AddLoyaltyCardInteractor)}. */
  public static AddLoyaltyCardMVPInteractor provideAddLoyaltyCardInteractor$app_release(AddLoyaltyCardModule instance, AddLoyaltyCardInteractor addLoyaltyCardInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null. A module that returns null therefore fails here, at lookup, rather than
    // later at the caller.
    return Preconditions.checkNotNull(
        instance.provideAddLoyaltyCardInteractor$app_release(addLoyaltyCardInteractor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
