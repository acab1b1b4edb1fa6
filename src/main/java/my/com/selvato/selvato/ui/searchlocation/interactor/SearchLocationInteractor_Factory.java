/*
 * Builds a SearchLocationInteractor from five dependencies: an Android Context, a
 * PreferenceHelper, XML and JSON server API helpers, and a FavouriteLocationRepo. The factory
 * keeps one provider per dependency. On every get() it resolves all five and passes them to
 * newInstance, which calls the constructor directly. create and newInstance are static, so a
 * caller can obtain the factory or an interactor without holding an instance.
 */
package my.com.selvato.selvato.ui.searchlocation.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class SearchLocationInteractor_Factory implements Factory<SearchLocationInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverApiHelperProvider;

  private final Provider<FavouriteLocationRepo> favLocationRepoHelperProvider;

  public SearchLocationInteractor_Factory(Provider<Context> mContextProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, Provider<ServerJSONApiHelper> serverApiHelperProvider, Provider<FavouriteLocationRepo> favLocationRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverApiHelperProvider = serverApiHelperProvider;
    this.favLocationRepoHelperProvider = favLocationRepoHelperProvider;
  }

  @Override
  public SearchLocationInteractor get() {
    // Java evaluates arguments left to right, so the Context provider is queried first and the
    // repository provider last. An exception from any provider stops construction before the later
    // providers are touched. A constructor call cannot yield null, so no Preconditions check is
    // applied here.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), serverApiHelperProvider.get(), favLocationRepoHelperProvider.get());
  }

  public static SearchLocationInteractor_Factory create(Provider<Context> mContextProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, Provider<ServerJSONApiHelper> serverApiHelperProvider, Provider<FavouriteLocationRepo> favLocationRepoHelperProvider) {
    return new SearchLocationInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, serverApiHelperProvider, favLocationRepoHelperProvider);
  }

  public static SearchLocationInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      ServerJSONApiHelper serverApiHelper, FavouriteLocationRepo favLocationRepoHelper) {
    return new SearchLocationInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverApiHelper, favLocationRepoHelper);
  }
}
