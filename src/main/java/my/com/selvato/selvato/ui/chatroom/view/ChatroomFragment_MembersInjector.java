/*
 * Fills the injectable fields of an existing ChatroomFragment, because the fragment is not built
 * through a constructor here. injectMembers resolves the presenter and both adapters once per call
 * and stores those objects. It hands the two LinearLayoutManager providers to the fragment
 * unresolved, so the fragment decides when to obtain each layout manager. Each static inject
 * method writes one field directly, which requires those fields to be reachable from this package.
 * create only stores the five providers, and nothing reaches a fragment until injectMembers is
 * called.
 */
package my.com.selvato.selvato.ui.chatroom.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor;
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomMVPPresenter;

/**
 * The two LinearLayoutManager providers have the same type and are told apart only by position.
 * The constructor and create arguments must keep the predefined-message one before the
 * chatroom-message one.
 */
public final class ChatroomFragment_MembersInjector implements MembersInjector<ChatroomFragment> {
    private final Provider<ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor>> presenterProvider;
    private final Provider<PredefinedMessageAdapter> predefinedMessageAdapterProvider;
    private final Provider<LinearLayoutManager> predefinedMessageLayoutManagerProvider;
    private final Provider<ChatroomMessageAdapter> chatroomMessageAdapterProvider;
    private final Provider<LinearLayoutManager> chatroomMessageLayoutManagerProvider;

    public ChatroomFragment_MembersInjector(
            Provider<ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor>> presenterProvider,
            Provider<PredefinedMessageAdapter> predefinedMessageAdapterProvider,
            Provider<LinearLayoutManager> predefinedMessageLayoutManagerProvider,
            Provider<ChatroomMessageAdapter> chatroomMessageAdapterProvider,
            Provider<LinearLayoutManager> chatroomMessageLayoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.predefinedMessageAdapterProvider = predefinedMessageAdapterProvider;
        this.predefinedMessageLayoutManagerProvider = predefinedMessageLayoutManagerProvider;
        this.chatroomMessageAdapterProvider = chatroomMessageAdapterProvider;
        this.chatroomMessageLayoutManagerProvider = chatroomMessageLayoutManagerProvider;
    }

    @Override
    public void injectMembers(ChatroomFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectPredefinedMessageAdapter(instance, predefinedMessageAdapterProvider.get());
        // Passes the provider itself rather than calling get, so no layout manager is created
        // during injection. Any later get may return a new LinearLayoutManager, depending on how
        // the binding is scoped.
        injectPredefinedMessageLayoutManager(instance, predefinedMessageLayoutManagerProvider);
        injectChatroomMessageAdapter(instance, chatroomMessageAdapterProvider.get());
        injectChatroomMessageLayoutManager(instance, chatroomMessageLayoutManagerProvider);
    }

    public static MembersInjector<ChatroomFragment> create(
            Provider<ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor>> presenterProvider,
            Provider<PredefinedMessageAdapter> predefinedMessageAdapterProvider,
            Provider<LinearLayoutManager> predefinedMessageLayoutManagerProvider,
            Provider<ChatroomMessageAdapter> chatroomMessageAdapterProvider,
            Provider<LinearLayoutManager> chatroomMessageLayoutManagerProvider) {
        return new ChatroomFragment_MembersInjector(presenterProvider, predefinedMessageAdapterProvider, predefinedMessageLayoutManagerProvider, chatroomMessageAdapterProvider, chatroomMessageLayoutManagerProvider);
    }

    public static void injectPresenter(ChatroomFragment instance,
                                       ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor> presenter) {
        instance.presenter = presenter;
    }

    public static void injectPredefinedMessageAdapter(ChatroomFragment instance,
                                                      PredefinedMessageAdapter predefinedMessageAdapter) {
        instance.predefinedMessageAdapter = predefinedMessageAdapter;
    }

    /**
     * The field's type is Provider, matching what injectMembers passes, so the fragment calls get
     * when it needs the layout manager.
     */
    public static void injectPredefinedMessageLayoutManager(ChatroomFragment instance,
                                                            Provider<LinearLayoutManager> predefinedMessageLayoutManager) {
        instance.predefinedMessageLayoutManager = predefinedMessageLayoutManager;
    }

    public static void injectChatroomMessageAdapter(ChatroomFragment instance,
                                                    ChatroomMessageAdapter chatroomMessageAdapter) {
        instance.chatroomMessageAdapter = chatroomMessageAdapter;
    }

    public static void injectChatroomMessageLayoutManager(ChatroomFragment instance,
                                                          Provider<LinearLayoutManager> chatroomMessageLayoutManager) {
        instance.chatroomMessageLayoutManager = chatroomMessageLayoutManager;
    }
}
