/*
 * Exposes the partner presenter under its PartnerMVPPresenter interface, parameterised with
 * PartnerMVPView and PartnerMVPInteractor. get() obtains a concrete PartnerPresenter from its
 * provider and passes it through the PartnerModule's provides method, with a null check on the way
 * out. The generic arguments on the provider, the helper and the Factory type must all agree,
 * because Dagger looks bindings up by their full parameterised type.
 */
package my.com.selvato.selvato.ui.partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor;
import my.com.selvato.selvato.ui.partner.presenter.PartnerMVPPresenter;
import my.com.selvato.selvato.ui.partner.presenter.PartnerPresenter;
import my.com.selvato.selvato.ui.partner.view.PartnerMVPView;

public final class PartnerModule_ProvidePartnerPresenter$app_releaseFactory implements Factory<PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor>> {
  private final PartnerModule module;

  private final Provider<PartnerPresenter<PartnerMVPView, PartnerMVPInteractor>> partnerPresenterProvider;

  public PartnerModule_ProvidePartnerPresenter$app_releaseFactory(PartnerModule module,
      Provider<PartnerPresenter<PartnerMVPView, PartnerMVPInteractor>> partnerPresenterProvider) {
    this.module = module;
    this.partnerPresenterProvider = partnerPresenterProvider;
  }

  @Override
  public PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor> get() {
    return providePartnerPresenter$app_release(module, partnerPresenterProvider.get());
  }

  public static PartnerModule_ProvidePartnerPresenter$app_releaseFactory create(
      PartnerModule module,
      Provider<PartnerPresenter<PartnerMVPView, PartnerMVPInteractor>> partnerPresenterProvider) {
    return new PartnerModule_ProvidePartnerPresenter$app_releaseFactory(module, partnerPresenterProvider);
  }

  public static PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor> providePartnerPresenter$app_release(
      PartnerModule instance,
      PartnerPresenter<PartnerMVPView, PartnerMVPInteractor> partnerPresenter) {
    // Throws a NullPointerException with this message if the module returns null, so a null
    // presenter is never handed on.
    return Preconditions.checkNotNull(
        instance.providePartnerPresenter$app_release(partnerPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
