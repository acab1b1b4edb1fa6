/*
 * Supplies the AdvancedBookingMVPInteractor binding by routing a concrete
 * AdvancedBookingInteractor through AdvancedBookingModule's
 * provideAdvancedBookingInteractor$app_release method. get takes an interactor from the stored
 * provider and passes it, with the module, to the static helper. The helper calls the module
 * method and checks its result.
 */
package my.com.selvato.selvato.ui.advancedbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingInteractor;
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor;

public final class AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory implements Factory<AdvancedBookingMVPInteractor> {
  private final AdvancedBookingModule module;

  private final Provider<AdvancedBookingInteractor> advancedBookingInteractorProvider;

  public AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory(
      AdvancedBookingModule module,
      Provider<AdvancedBookingInteractor> advancedBookingInteractorProvider) {
    this.module = module;
    this.advancedBookingInteractorProvider = advancedBookingInteractorProvider;
  }

  @Override
  public AdvancedBookingMVPInteractor get() {
    // The module instance is fixed at construction and reused by every call; only the interactor
    // is requested anew from its provider.
    return provideAdvancedBookingInteractor$app_release(module, advancedBookingInteractorProvider.get());
  }

  public static AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory create(
      AdvancedBookingModule module,
      Provider<AdvancedBookingInteractor> advancedBookingInteractorProvider) {
    return new AdvancedBookingModule_ProvideAdvancedBookingInteractor$app_releaseFactory(module, advancedBookingInteractorProvider);
  }

  public static AdvancedBookingMVPInteractor provideAdvancedBookingInteractor$app_release(
      AdvancedBookingModule instance, AdvancedBookingInteractor advancedBookingInteractor) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so a null never reaches the class being injected. Any non-null result is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.provideAdvancedBookingInteractor$app_release(advancedBookingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
