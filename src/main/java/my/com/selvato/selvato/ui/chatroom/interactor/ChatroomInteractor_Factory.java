/*
 * Constructs ChatroomInteractor objects from four Providers: a Context, the PreferenceHelper, the
 * ServerXMLApiHelper and a ConversationMessageRepo. get() resolves every Provider afresh and
 * builds a new interactor each time, passing the values in constructor order. newInstance takes
 * the four values directly. Unlike the module factories in the chatroom package, there is no null
 * check, because the result comes straight from a constructor, which cannot return null.
 */
package my.com.selvato.selvato.ui.chatroom.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

@SuppressWarnings("unchecked")
public final class ChatroomInteractor_Factory implements Factory<ChatroomInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ConversationMessageRepo> conversationRepoHelperProvider;

  public ChatroomInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ConversationMessageRepo> conversationRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.conversationRepoHelperProvider = conversationRepoHelperProvider;
  }

  @Override
  public ChatroomInteractor get() {
    // The argument order is Context, preferences, XML API helper, repository. The constructor's
    // parameter order fixes this sequence, and each Provider yields a distinct type that must
    // match its slot.
    return new ChatroomInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), conversationRepoHelperProvider.get());
  }

  public static ChatroomInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ConversationMessageRepo> conversationRepoHelperProvider) {
    return new ChatroomInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, conversationRepoHelperProvider);
  }

  /**
   * Bypasses the Providers; each argument is passed through as given, so any null handling is left
   * to the ChatroomInteractor constructor.
   */
  public static ChatroomInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper,
      ConversationMessageRepo conversationRepoHelper) {
    return new ChatroomInteractor(mContext, preferenceHelper, serverXMLApiHelper, conversationRepoHelper);
  }
}
