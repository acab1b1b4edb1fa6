/*
 * Fills the presenter field of an AdvancedBookingFragment from a Dagger Provider. The constructor
 * or create stores the provider, and injectMembers takes one presenter from it and hands it to the
 * static injectPresenter, which assigns the field directly.
 */
package my.com.selvato.selvato.ui.advancedbooking.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor;
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingMVPPresenter;

public final class AdvancedBookingFragment_MembersInjector implements MembersInjector<AdvancedBookingFragment> {
  private final Provider<AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> presenterProvider;

  public AdvancedBookingFragment_MembersInjector(
      Provider<AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedBookingFragment> create(Provider<AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>> presenterProvider) {
    return new AdvancedBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedBookingFragment instance) {
    // A new get() call is made on every injection, so whether fragments share a presenter depends
    // on how the provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdvancedBookingFragment instance,
      AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
