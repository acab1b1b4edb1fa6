/*
 * Builds a ReceiptInteractor from four dependencies: an Android Context, PreferenceHelper,
 * ServerXMLApiHelper and ConversationMessageRepo. The factory holds only unresolved providers
 * until get() runs. get() resolves all four and passes them to newInstance. create and newInstance
 * are static entry points for building the factory or the interactor directly.
 */
package my.com.selvato.selvato.ui.receipt.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ReceiptInteractor_Factory implements Factory<ReceiptInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ConversationMessageRepo> conversationRepoHelperProvider;

  public ReceiptInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ConversationMessageRepo> conversationRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.conversationRepoHelperProvider = conversationRepoHelperProvider;
  }

  @Override
  public ReceiptInteractor get() {
    // Every call resolves each provider again and constructs a new ReceiptInteractor. Java
    // evaluates arguments left to right, so if a later provider fails, the earlier ones have
    // already been resolved.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), conversationRepoHelperProvider.get());
  }

  public static ReceiptInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ConversationMessageRepo> conversationRepoHelperProvider) {
    return new ReceiptInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, conversationRepoHelperProvider);
  }

  public static ReceiptInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      ConversationMessageRepo conversationRepoHelper) {
    // The argument order must match ReceiptInteractor's constructor: context, preferences, XML API
    // helper, then the conversation repository.
    return new ReceiptInteractor(mContext, preferenceHelper, serverXMLApiHelper, conversationRepoHelper);
  }
}
