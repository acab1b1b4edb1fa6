/*
 * Binds the PartnerMVPInteractor interface for Dagger by asking the PartnerModule to expose a
 * concrete PartnerInteractor. get() first resolves the PartnerInteractor through its provider. It
 * then passes that object to the static helper, which delegates to the module and fails on null.
 */
package my.com.selvato.selvato.ui.partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.partner.interactor.PartnerInteractor;
import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor;

public final class PartnerModule_ProvidePartnerInteractor$app_releaseFactory implements Factory<PartnerMVPInteractor> {
  private final PartnerModule module;

  private final Provider<PartnerInteractor> partnerInteractorProvider;

  public PartnerModule_ProvidePartnerInteractor$app_releaseFactory(PartnerModule module,
      Provider<PartnerInteractor> partnerInteractorProvider) {
    this.module = module;
    this.partnerInteractorProvider = partnerInteractorProvider;
  }

  @Override
  public PartnerMVPInteractor get() {
    // Resolves the concrete interactor on every call; this factory keeps no instance, so whether
    // callers share one depends on the provider it was given.
    return providePartnerInteractor$app_release(module, partnerInteractorProvider.get());
  }

  public static PartnerModule_ProvidePartnerInteractor$app_releaseFactory create(
      PartnerModule module, Provider<PartnerInteractor> partnerInteractorProvider) {
    return new PartnerModule_ProvidePartnerInteractor$app_releaseFactory(module, partnerInteractorProvider);
  }

  public static PartnerMVPInteractor providePartnerInteractor$app_release(PartnerModule instance,
      PartnerInteractor partnerInteractor) {
    return Preconditions.checkNotNull(
        instance.providePartnerInteractor$app_release(partnerInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
