/*
 * Supplies the AdvancedBookingMVPPresenter binding, typed with AdvancedBookingMVPView and
 * AdvancedBookingMVPInteractor, by passing a concrete AdvancedBookingPresenter through
 * AdvancedBookingModule's provideAdvancedBookingPresenter$app_release method. The module is fixed
 * at construction and reused on every get call, while the presenter is requested from its Provider
 * on each call. The static helper lets callers run the same module call and null check without a
 * factory object.
 */
package my.com.selvato.selvato.ui.advancedbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingMVPPresenter;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingPresenter;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView;

public final class AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory implements Factory<AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> {
  private final AdvancedBookingModule module;

  private final Provider<AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> advancedBookingPresenterProvider;

  public AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory(
      AdvancedBookingModule module,
      Provider<AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> advancedBookingPresenterProvider) {
    this.module = module;
    this.advancedBookingPresenterProvider = advancedBookingPresenterProvider;
  }

  @Override
  public AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> get() {
    // The presenter provider is resolved before the module method runs, so any failure in building
    // the presenter surfaces here, before the module is reached.
    return provideAdvancedBookingPresenter$app_release(module, advancedBookingPresenterProvider.get());
  }

  public static AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory create(
      AdvancedBookingModule module,
      Provider<AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> advancedBookingPresenterProvider) {
    return new AdvancedBookingModule_ProvideAdvancedBookingPresenter$app_releaseFactory(module, advancedBookingPresenterProvider);
  }

  public static AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> provideAdvancedBookingPresenter$app_release(
      AdvancedBookingModule instance,
      AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> presenter) {
    // A null from the module method raises a NullPointerException carrying this message instead of
    // handing null to whoever asked for the presenter. A non-null result passes through untouched.
    return Preconditions.checkNotNull(instance.provideAdvancedBookingPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
