/*
 * Fills the presenter field of an AddLoyaltyCardFragment that already exists, rather than
 * constructing one. injectMembers takes one presenter from the stored Provider and hands it to
 * injectPresenter, which assigns it directly to the fragment's presenter field.
 */
package my.com.selvato.selvato.ui.addloyaltycard.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardMVPPresenter;

public final class AddLoyaltyCardFragment_MembersInjector implements MembersInjector<AddLoyaltyCardFragment> {
  private final Provider<AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> presenterProvider;

  public AddLoyaltyCardFragment_MembersInjector(
      Provider<AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLoyaltyCardFragment> create(
      Provider<AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> presenterProvider) {
    return new AddLoyaltyCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddLoyaltyCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddLoyaltyCardFragment instance,
      AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> presenter) {
    // The direct field write needs presenter to be visible from this package, and any value
    // already in the field is overwritten.
    instance.presenter = presenter;
  }
}
