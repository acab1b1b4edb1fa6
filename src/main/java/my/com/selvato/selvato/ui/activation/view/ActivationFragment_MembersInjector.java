/*
 * Injects a presenter into the presenter field of an ActivationFragment. injectMembers pulls one
 * value from the stored provider and hands it to injectPresenter, which assigns it.
 */
package my.com.selvato.selvato.ui.activation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.activation.interactor.ActivationMVPInteractor;
import my.com.selvato.selvato.ui.activation.presenter.ActivationMVPPresenter;

public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {
  private final Provider<ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor>> presenterProvider;

  public ActivationFragment_MembersInjector(Provider<ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ActivationFragment> create(Provider<ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor>> presenterProvider) {
    return new ActivationFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so presenter must stay non-private and
   * visible from this package. Calling this again simply overwrites the earlier presenter.
   */
  public static void injectPresenter(ActivationFragment instance, ActivationMVPPresenter<ActivationMVPView, ActivationMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
