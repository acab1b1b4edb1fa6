/*
 * Builds NewsInteractor objects from a Context, a PreferenceHelper and a ServerXMLApiHelper. get
 * resolves all three providers and calls the constructor, so each get returns a new
 * NewsInteractor. newInstance does the same with values already in hand, and create only wraps the
 * providers.
 */
package my.com.selvato.selvato.ui.news.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class NewsInteractor_Factory implements Factory<NewsInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public NewsInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  /**
   * Providers are resolved in the order of the constructor's arguments: context, preference
   * helper, then XML API helper. If any of them throws, no interactor is built.
   */
  @Override
  public NewsInteractor get() {
    return new NewsInteractor(
        mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static NewsInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new NewsInteractor_Factory(
        mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static NewsInteractor newInstance(
      Context context,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper) {
    return new NewsInteractor(context, preferenceHelper, serverXMLApiHelper);
  }
}
