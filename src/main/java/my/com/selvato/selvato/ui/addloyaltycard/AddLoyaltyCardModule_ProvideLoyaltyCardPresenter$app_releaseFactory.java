/*
 * Binds the AddLoyaltyCardPresenter to its AddLoyaltyCardMVPPresenter interface, with the view and
 * interactor type arguments both fixed to their MVP interfaces. Each get call pulls a presenter
 * from the provider and hands it, with the stored module, to a static helper. The helper calls the
 * module's provide method and checks that the result is not null. create and the constructor do
 * the same storing work, and the static helper can also be called directly by a caller that
 * already has a module and a presenter.
 */
package my.com.selvato.selvato.ui.addloyaltycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardMVPPresenter;
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardPresenter;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView;

public final class AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory implements Factory<AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> {
  private final AddLoyaltyCardModule module;

  private final Provider<AddLoyaltyCardPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> addLoyaltyCardPresenterProvider;

  public AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory(
      AddLoyaltyCardModule module, 
      Provider<AddLoyaltyCardPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> addLoyaltyCardPresenterProvider) {
    this.module = module;
    this.addLoyaltyCardPresenterProvider = addLoyaltyCardPresenterProvider;
  }

  @Override
  public AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> get() {
    // Nothing is cached in this class, so a new lookup happens on each call. Whether the returned
    // presenter is new or shared is decided by the provider and the module method.
    return provideLoyaltyCardPresenter$app_release(module, addLoyaltyCardPresenterProvider.get());
  }

  public static AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory create(
      AddLoyaltyCardModule module, 
      Provider<AddLoyaltyCardPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>> addLoyaltyCardPresenterProvider) {
    return new AddLoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory(module, addLoyaltyCardPresenterProvider);
  }

  /** Proxies {@link AddLoyaltyCardModule#provideLoyaltyCardPresenter$app_release(AddLoyaltyCardPresenter)}. */
  public static AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> provideLoyaltyCardPresenter$app_release(AddLoyaltyCardModule instance, AddLoyaltyCardPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor> addLoyaltyCardPresenter) {
    return Preconditions.checkNotNull(
        instance.provideLoyaltyCardPresenter$app_release(addLoyaltyCardPresenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
