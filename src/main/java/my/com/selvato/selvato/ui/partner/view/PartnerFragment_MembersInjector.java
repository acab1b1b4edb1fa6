/*
 * Fills the injectable fields of an existing PartnerFragment. injectMembers resolves the presenter
 * and both adapters at once and writes them into the fragment. The two LinearLayoutManager fields
 * instead receive their Provider objects unresolved. The static inject methods assign the fields
 * directly, so those fields must be visible from this package rather than private. Injection must
 * run before the fragment reads these fields, since nothing else here assigns them.
 */
package my.com.selvato.selvato.ui.partner.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor;
import my.com.selvato.selvato.ui.partner.presenter.PartnerMVPPresenter;

public final class PartnerFragment_MembersInjector implements MembersInjector<PartnerFragment> {
  private final Provider<PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor>> presenterProvider;

  private final Provider<CategoryPrivilegesAdapter> categoryAdapterProvider;

  private final Provider<PartnerAdapter> partnerAdapterProvider;

  /**
   * Two providers of the same LinearLayoutManager type are kept apart only by their position in
   * the constructor and in create(); swapping the arguments would swap the managers without any
   * type error.
   */
  private final Provider<LinearLayoutManager> categoryLayoutManagerProvider;

  private final Provider<LinearLayoutManager> privilageLayoutManagerProvider;

  public PartnerFragment_MembersInjector(
      Provider<PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor>> presenterProvider,
      Provider<CategoryPrivilegesAdapter> categoryAdapterProvider,
      Provider<PartnerAdapter> partnerAdapterProvider,
      Provider<LinearLayoutManager> categoryLayoutManagerProvider,
      Provider<LinearLayoutManager> privilageLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.partnerAdapterProvider = partnerAdapterProvider;
    this.categoryLayoutManagerProvider = categoryLayoutManagerProvider;
    this.privilageLayoutManagerProvider = privilageLayoutManagerProvider;
  }

  @Override
  public void injectMembers(PartnerFragment instance) {
    // The presenter and both adapters are resolved once per injectMembers call, each provider in
    // turn.
    injectPresenter(instance, presenterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectPartnerAdapter(instance, partnerAdapterProvider.get());
    // The layout managers are handed over as providers, so the fragment calls get() itself and may
    // receive a new manager per call, depending on the binding. A LinearLayoutManager can be
    // attached to only one RecyclerView, so two lists need separate instances.
    injectCategoryLayoutManager(instance, categoryLayoutManagerProvider);
    injectPrivilageLayoutManager(instance, privilageLayoutManagerProvider);
  }

  public static MembersInjector<PartnerFragment> create(
      Provider<PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor>> presenterProvider,
      Provider<CategoryPrivilegesAdapter> categoryAdapterProvider,
      Provider<PartnerAdapter> partnerAdapterProvider,
      Provider<LinearLayoutManager> categoryLayoutManagerProvider,
      Provider<LinearLayoutManager> privilageLayoutManagerProvider) {
    return new PartnerFragment_MembersInjector(presenterProvider, categoryAdapterProvider, partnerAdapterProvider, categoryLayoutManagerProvider, privilageLayoutManagerProvider);
  }

  public static void injectPresenter(PartnerFragment instance,
      PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectCategoryAdapter(PartnerFragment instance,
      CategoryPrivilegesAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectPartnerAdapter(PartnerFragment instance, PartnerAdapter partnerAdapter) {
    instance.partnerAdapter = partnerAdapter;
  }

  public static void injectCategoryLayoutManager(PartnerFragment instance,
      Provider<LinearLayoutManager> categoryLayoutManager) {
    instance.categoryLayoutManager = categoryLayoutManager;
  }

  public static void injectPrivilageLayoutManager(PartnerFragment instance,
      Provider<LinearLayoutManager> privilageLayoutManager) {
    instance.privilageLayoutManager = privilageLayoutManager;
  }
}
