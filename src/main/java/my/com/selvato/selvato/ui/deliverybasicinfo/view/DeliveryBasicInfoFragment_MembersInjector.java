/*
 * Fills the injectable fields of a DeliveryBasicInfoFragment whose instance Dagger did not
 * construct. injectMembers resolves the presenter and the item adapter from their providers and
 * writes them into the fragment. It then stores the layout-manager provider itself, unresolved, in
 * the fragment's field. Each static inject method sets one field and can be called on its own, and
 * create wraps the three providers into an injector.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor;
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoMVPPresenter;

public final class DeliveryBasicInfoFragment_MembersInjector
    implements MembersInjector<DeliveryBasicInfoFragment> {
  /**
   * The presenter is bound with the interfaces DeliveryBasicInfoMVPView and
   * DeliveryBasicInfoMVPInteractor as type arguments, so the fragment sees it only through those
   * interfaces.
   */
  private final Provider<
          DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>>
      presenterProvider;

  private final Provider<DeliveryItemAdapter> deliveryItemAdapterProvider;

  private final Provider<LinearLayoutManager> deliveryItemLayoutManagerProvider;

  public DeliveryBasicInfoFragment_MembersInjector(
      Provider<
              DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>>
          presenterProvider,
      Provider<DeliveryItemAdapter> deliveryItemAdapterProvider,
      Provider<LinearLayoutManager> deliveryItemLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.deliveryItemAdapterProvider = deliveryItemAdapterProvider;
    this.deliveryItemLayoutManagerProvider = deliveryItemLayoutManagerProvider;
  }

  @Override
  public void injectMembers(DeliveryBasicInfoFragment instance) {
    // Fields are set in this order: presenter, adapter, then layout manager. The first two
    // providers are resolved here, once per injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectDeliveryItemAdapter(instance, deliveryItemAdapterProvider.get());
    // The provider is passed instead of its value, so the fragment decides when to obtain a
    // LinearLayoutManager. Each get call on the provider goes back to the binding.
    injectDeliveryItemLayoutManager(instance, deliveryItemLayoutManagerProvider);
  }

  public static MembersInjector<DeliveryBasicInfoFragment> create(
      Provider<
              DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>>
          presenterProvider,
      Provider<DeliveryItemAdapter> deliveryItemAdapterProvider,
      Provider<LinearLayoutManager> deliveryItemLayoutManagerProvider) {
    return new DeliveryBasicInfoFragment_MembersInjector(
        presenterProvider, deliveryItemAdapterProvider, deliveryItemLayoutManagerProvider);
  }

  public static void injectDeliveryItemAdapter(
      DeliveryBasicInfoFragment instance, DeliveryItemAdapter deliveryItemAdapter) {
            // The field is written directly from outside the fragment class, so it must not be
            // private. Making it private would stop this assignment from compiling.
            instance.deliveryItemAdapter = deliveryItemAdapter;
  }

  public static void injectDeliveryItemLayoutManager(
      DeliveryBasicInfoFragment instance, Provider<LinearLayoutManager> deliveryItemLayoutManager) {
            instance.deliveryItemLayoutManager = deliveryItemLayoutManager;
  }

  public static void injectPresenter(
      DeliveryBasicInfoFragment instance,
      DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>
          presenter) {
            instance.presenter = presenter;
  }
}
