/*
 * Exposes a ChatroomPresenter under its ChatroomMVPPresenter interface type for Dagger, with both
 * type arguments fixed to ChatroomMVPView and ChatroomMVPInteractor. get() takes a presenter from
 * the Provider and lets ChatroomModule's provideChatroomPresenter$app_release return the object to
 * publish. It rejects a null result through Preconditions.checkNotNull. The static method makes
 * the same checked call on a presenter and module that the caller supplies, skipping the Provider.
 */
package my.com.selvato.selvato.ui.chatroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor;
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomMVPPresenter;
import my.com.selvato.selvato.ui.chatroom.presenter.ChatroomPresenter;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomMVPView;

public final class ChatroomModule_ProvideChatroomPresenter$app_releaseFactory implements Factory<ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor>> {
  private final ChatroomModule module;

  /**
   * Typed to the concrete presenter with the same fixed type arguments, so the module receives
   * exactly the type its method parameter declares.
   */
  private final Provider<ChatroomPresenter<ChatroomMVPView, ChatroomMVPInteractor>> chatroomPresenterProvider;

  public ChatroomModule_ProvideChatroomPresenter$app_releaseFactory(ChatroomModule module,
      Provider<ChatroomPresenter<ChatroomMVPView, ChatroomMVPInteractor>> chatroomPresenterProvider) {
    this.module = module;
    this.chatroomPresenterProvider = chatroomPresenterProvider;
  }

  @Override
  public ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor> get() {
    // checkNotNull returns the value unchanged when it is non-null and throws a
    // NullPointerException with the message otherwise.
    return Preconditions.checkNotNull(
        module.provideChatroomPresenter$app_release(chatroomPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatroomModule_ProvideChatroomPresenter$app_releaseFactory create(ChatroomModule module,
      Provider<ChatroomPresenter<ChatroomMVPView, ChatroomMVPInteractor>> chatroomPresenterProvider) {
    return new ChatroomModule_ProvideChatroomPresenter$app_releaseFactory(module, chatroomPresenterProvider);
  }

  public static ChatroomMVPPresenter<ChatroomMVPView, ChatroomMVPInteractor> provideChatroomPresenter$app_release(
      ChatroomModule instance, ChatroomPresenter<ChatroomMVPView, ChatroomMVPInteractor> chatroomPresenter) {
    return Preconditions.checkNotNull(instance.provideChatroomPresenter$app_release(chatroomPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
