/*
 * Wraps the module's provideLoyaltyCardDetailInteractor$app_release method as a Dagger Factory
 * that returns the detail interactor as its LoyaltyCardDetailMVPInteractor interface. Each get()
 * pulls a concrete LoyaltyCardDetailInteractor from its provider, lets the stored module convert
 * it, and rejects a null result.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;

public final class LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory implements Factory<LoyaltyCardDetailMVPInteractor> {
  private final LoyaltyCardDetailModule module;

  private final Provider<LoyaltyCardDetailInteractor> loyaltyCardDetailInteractorProvider;

  public LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory(
      LoyaltyCardDetailModule module, 
      Provider<LoyaltyCardDetailInteractor> loyaltyCardDetailInteractorProvider) {
    this.module = module;
    this.loyaltyCardDetailInteractorProvider = loyaltyCardDetailInteractorProvider;
  }

  @Override
  public LoyaltyCardDetailMVPInteractor get() {
    // No value is kept between calls, so whether the same interactor comes back depends on how the
    // provider is bound.
    return provideLoyaltyCardDetailInteractor$app_release(module, loyaltyCardDetailInteractorProvider.get());
  }

  public static LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory create(
      LoyaltyCardDetailModule module, 
      Provider<LoyaltyCardDetailInteractor> loyaltyCardDetailInteractorProvider) {
    return new LoyaltyCardDetailModule_ProvideLoyaltyCardDetailInteractor$app_releaseFactory(module, loyaltyCardDetailInteractorProvider);
  }


  public static LoyaltyCardDetailMVPInteractor provideLoyaltyCardDetailInteractor$app_release(LoyaltyCardDetailModule instance, LoyaltyCardDetailInteractor loyaltyCardDetailInteractor) {
    // A null from the module method stops injection here with a NullPointerException carrying this
    // message, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideLoyaltyCardDetailInteractor$app_release(loyaltyCardDetailInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
