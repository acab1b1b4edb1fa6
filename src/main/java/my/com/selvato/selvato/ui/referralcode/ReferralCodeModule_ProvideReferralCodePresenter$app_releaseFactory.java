/*
 * Binds the referral-code screen's ReferralCodeMVPPresenter, typed over ReferralCodeMVPView and
 * ReferralCodeMVPInteractor, by passing a ReferralCodePresenter from its provider through
 * ReferralCodeModule's provideReferralCodePresenter$app_release method. Construction only stores
 * the module and the provider; nothing is resolved until get() runs.
 */
package my.com.selvato.selvato.ui.referralcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor;
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodeMVPPresenter;
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodePresenter;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeMVPView;

public final class ReferralCodeModule_ProvideReferralCodePresenter$app_releaseFactory implements Factory<ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> {
  private final ReferralCodeModule module;

  /**
   * The concrete presenter is requested with the same view and interactor type arguments that the
   * returned interface carries.
   */
  private final Provider<ReferralCodePresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> referralCodePresenterProvider;

  public ReferralCodeModule_ProvideReferralCodePresenter$app_releaseFactory(
      ReferralCodeModule module,
      Provider<ReferralCodePresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> referralCodePresenterProvider) {
    this.module = module;
    this.referralCodePresenterProvider = referralCodePresenterProvider;
  }

  @Override
  public ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> get() {
    // Resolves the presenter provider again on each call and hands the result straight to the
    // static binding method.
    return provideReferralCodePresenter$app_release(module, referralCodePresenterProvider.get());
  }

  public static ReferralCodeModule_ProvideReferralCodePresenter$app_releaseFactory create(
      ReferralCodeModule module,
      Provider<ReferralCodePresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>> referralCodePresenterProvider) {
    return new ReferralCodeModule_ProvideReferralCodePresenter$app_releaseFactory(module, referralCodePresenterProvider);
  }

  public static ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> provideReferralCodePresenter$app_release(
      ReferralCodeModule instance,
      ReferralCodePresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> referralCodePresenter) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideReferralCodePresenter$app_release(referralCodePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
