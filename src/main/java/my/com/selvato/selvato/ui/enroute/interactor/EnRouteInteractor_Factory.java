/*
 * Builds EnRouteInteractor objects for Dagger: the factory keeps one provider per constructor
 * argument, and each get() call pulls a value from all four providers and passes them to the
 * constructor in the order it declares them. create wraps providers into a factory for the
 * dependency graph, while newInstance skips providers and takes values that are already resolved.
 */
package my.com.selvato.selvato.ui.enroute.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class EnRouteInteractor_Factory implements Factory<EnRouteInteractor> {
  /**
   * The providers are stored unresolved and nothing is fetched until get(), so building the
   * factory does not touch the context, the preferences or either network helper.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  public EnRouteInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  @Override
  public EnRouteInteractor get() {
    // Every call builds a new interactor, and whether its dependencies are shared with other
    // objects depends only on how each provider is scoped. The arguments follow the constructor's
    // order: context, preferences, XML helper, JSON helper.
    return new EnRouteInteractor(
        mContextProvider.get(),
        preferenceHelperProvider.get(),
        serverXMLApiHelperProvider.get(),
        serverJSONApiHelperProvider.get());
  }

  public static EnRouteInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new EnRouteInteractor_Factory(
        mContextProvider,
        preferenceHelperProvider,
        serverXMLApiHelperProvider,
        serverJSONApiHelperProvider);
  }

  public static EnRouteInteractor newInstance(
      Context mContext,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper,
      ServerJSONApiHelper serverJSONApiHelper) {
    return new EnRouteInteractor(
        mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper);
  }
}
