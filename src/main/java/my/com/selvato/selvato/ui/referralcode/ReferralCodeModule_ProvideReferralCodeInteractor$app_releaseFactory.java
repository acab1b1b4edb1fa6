/*
 * Supplies the referral-code screen's ReferralCodeMVPInteractor by taking a ReferralCodeInteractor
 * from its provider and passing it to ReferralCodeModule's
 * provideReferralCodeInteractor$app_release method. create builds the factory from a module and a
 * provider. get() performs the binding on demand, and the static method runs it for any module
 * instance supplied.
 */
package my.com.selvato.selvato.ui.referralcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeInteractor;
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor;

public final class ReferralCodeModule_ProvideReferralCodeInteractor$app_releaseFactory implements Factory<ReferralCodeMVPInteractor> {
  private final ReferralCodeModule module;

  private final Provider<ReferralCodeInteractor> referralCodeInteractorProvider;

  public ReferralCodeModule_ProvideReferralCodeInteractor$app_releaseFactory(
      ReferralCodeModule module,
      Provider<ReferralCodeInteractor> referralCodeInteractorProvider) {
    this.module = module;
    this.referralCodeInteractorProvider = referralCodeInteractorProvider;
  }

  @Override
  public ReferralCodeMVPInteractor get() {
    // The interactor provider is resolved and the module method runs on every get(). Repeated
    // calls can yield different objects unless the provider itself returns the same one.
    return provideReferralCodeInteractor$app_release(module, referralCodeInteractorProvider.get());
  }

  public static ReferralCodeModule_ProvideReferralCodeInteractor$app_releaseFactory create(
      ReferralCodeModule module,
      Provider<ReferralCodeInteractor> referralCodeInteractorProvider) {
    return new ReferralCodeModule_ProvideReferralCodeInteractor$app_releaseFactory(module, referralCodeInteractorProvider);
  }

  public static ReferralCodeMVPInteractor provideReferralCodeInteractor$app_release(
      ReferralCodeModule instance, ReferralCodeInteractor referralCodeInteractor) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReferralCodeInteractor$app_release(referralCodeInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
