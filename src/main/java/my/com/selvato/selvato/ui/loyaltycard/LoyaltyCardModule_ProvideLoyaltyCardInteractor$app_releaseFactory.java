/*
 * Supplies LoyaltyCardMVPInteractor by passing a concrete LoyaltyCardInteractor through
 * LoyaltyCardModule's provide method. get() takes an interactor from the provider and gives it,
 * together with the stored module, to the static helper. The helper calls the module method and
 * rejects a null result.
 */
package my.com.selvato.selvato.ui.loyaltycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardInteractor;
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor;

public final class LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory implements Factory<LoyaltyCardMVPInteractor> {
  /**
   * The same module instance serves every get() call, so any state it holds is shared across them.
   */
  private final LoyaltyCardModule module;

  private final Provider<LoyaltyCardInteractor> loyaltyCardInteractorProvider;

  public LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory(LoyaltyCardModule module,
      Provider<LoyaltyCardInteractor> loyaltyCardInteractorProvider) {
    this.module = module;
    this.loyaltyCardInteractorProvider = loyaltyCardInteractorProvider;
  }

  public static LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory create(
      LoyaltyCardModule module,
      Provider<LoyaltyCardInteractor> loyaltyCardInteractorProvider) {
    return new LoyaltyCardModule_ProvideLoyaltyCardInteractor$app_releaseFactory(module, loyaltyCardInteractorProvider);
  }

  public static LoyaltyCardMVPInteractor provideLoyaltyCardInteractor$app_release(
      LoyaltyCardModule instance, LoyaltyCardInteractor loyaltyCardInteractor) {
    return Preconditions.checkNotNull(instance.provideLoyaltyCardInteractor$app_release(loyaltyCardInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoyaltyCardMVPInteractor get() {
    return provideLoyaltyCardInteractor$app_release(module, loyaltyCardInteractorProvider.get());
  }
}
