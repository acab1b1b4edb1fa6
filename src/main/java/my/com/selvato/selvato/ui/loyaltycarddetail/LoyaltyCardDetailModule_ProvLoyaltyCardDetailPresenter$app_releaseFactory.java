/*
 * Wraps a @Provides method of LoyaltyCardDetailModule as a Dagger Factory that yields the detail
 * presenter under its MVP interface type. get() takes a concrete LoyaltyCardDetailPresenter from
 * its provider and passes it to the module's provLoyaltyCardDetailPresenter$app_release method. It
 * returns whatever the module hands back, after a null check. The module instance is fixed at
 * construction and reused for every call.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailPresenter;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView;

public final class LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory implements Factory<LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>> {
  private final LoyaltyCardDetailModule module;

  private final Provider<LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>> loyaltyCardDetailPresenterProvider;

  public LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory(
      LoyaltyCardDetailModule module, 
      Provider<LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>> loyaltyCardDetailPresenterProvider) {
    this.module = module;
    this.loyaltyCardDetailPresenterProvider = loyaltyCardDetailPresenterProvider;
  }

  @Override
  public LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> get() {
    // The concrete presenter is resolved before the module method runs, so an exception from that
    // provider is raised here rather than inside the module.
    return provLoyaltyCardDetailPresenter$app_release(module, loyaltyCardDetailPresenterProvider.get());
  }

  public static LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory create(
      LoyaltyCardDetailModule module, 
      Provider<LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>> loyaltyCardDetailPresenterProvider) {
    return new LoyaltyCardDetailModule_ProvLoyaltyCardDetailPresenter$app_releaseFactory(module, loyaltyCardDetailPresenterProvider);
  }


  public static LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> provLoyaltyCardDetailPresenter$app_release(LoyaltyCardDetailModule instance, LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> loyaltyCardDetailPresenter) {
    return Preconditions.checkNotNull(instance.provLoyaltyCardDetailPresenter$app_release(loyaltyCardDetailPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
