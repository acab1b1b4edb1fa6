/*
 * Builds CancelOrderInteractor objects from four dependencies: an Android Context, a
 * PreferenceHelper, a ServerXMLApiHelper and a ConversationMessageRepo. The constructor and
 * create() only store the providers. On each get(), every provider is read once and the values go
 * to newInstance, which calls the interactor's constructor in the same order. Nothing is cached,
 * so each get() gives a new interactor, although the dependencies inside it may be shared if their
 * providers return the same objects.
 */
package my.com.selvato.selvato.ui.cancelorder.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.conversationmessage.ConversationMessageRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class CancelOrderInteractor_Factory implements Factory<CancelOrderInteractor> {
    /**
     * Supplies the Context handed to the interactor. Which Context is returned is fixed by the
     * provider, not by this class.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;

    private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

    /**
     * Provides the conversation message repository, which the interactor receives as its fourth
     * constructor argument.
     */
    private final Provider<ConversationMessageRepo> conversationRepoHelperProvider;

    public CancelOrderInteractor_Factory(Provider<Context> mContextProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, Provider<ConversationMessageRepo> conversationRepoHelperProvider) {
        this.mContextProvider = mContextProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
        this.conversationRepoHelperProvider = conversationRepoHelperProvider;
    }

    public static CancelOrderInteractor_Factory create(Provider<Context> mContextProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, Provider<ConversationMessageRepo> conversationRepoHelperProvider) {
        return new CancelOrderInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, conversationRepoHelperProvider);
    }

    /**
     * Allows building an interactor from values already in hand, with the same argument order as
     * its constructor.
     */
    public static CancelOrderInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper, ConversationMessageRepo conversationRepoHelper) {
        return new CancelOrderInteractor(mContext, preferenceHelper, serverXMLApiHelper, conversationRepoHelper);
    }

    /**
     * Providers are read in a fixed order: context, preferences, server API helper, then
     * repository. A failure in an earlier provider skips the later ones.
     */
    @Override
    public CancelOrderInteractor get() {
        return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), conversationRepoHelperProvider.get());
    }
}
