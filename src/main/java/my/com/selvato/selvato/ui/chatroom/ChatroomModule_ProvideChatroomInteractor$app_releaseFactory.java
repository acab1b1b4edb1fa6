/*
 * Supplies a ChatroomMVPInteractor for Dagger. It asks a ChatroomInteractor Provider for a
 * concrete interactor and passes it through ChatroomModule's provideChatroomInteractor$app_release
 * method. Both the instance get() and the static helper reject a null result from the module with
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the given message, so
 * callers never receive null. The same module instance is held and reused for every call.
 */
package my.com.selvato.selvato.ui.chatroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomInteractor;
import my.com.selvato.selvato.ui.chatroom.interactor.ChatroomMVPInteractor;

public final class ChatroomModule_ProvideChatroomInteractor$app_releaseFactory implements Factory<ChatroomMVPInteractor> {
  private final ChatroomModule module;

  private final Provider<ChatroomInteractor> chatroomInteractorProvider;

  public ChatroomModule_ProvideChatroomInteractor$app_releaseFactory(ChatroomModule module,
      Provider<ChatroomInteractor> chatroomInteractorProvider) {
    this.module = module;
    this.chatroomInteractorProvider = chatroomInteractorProvider;
  }

  @Override
  public ChatroomMVPInteractor get() {
    // A fresh Provider lookup happens on each get(), and the module decides which object is
    // returned for it.
    return Preconditions.checkNotNull(
        module.provideChatroomInteractor$app_release(chatroomInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatroomModule_ProvideChatroomInteractor$app_releaseFactory create(ChatroomModule module,
      Provider<ChatroomInteractor> chatroomInteractorProvider) {
    return new ChatroomModule_ProvideChatroomInteractor$app_releaseFactory(module, chatroomInteractorProvider);
  }

  public static ChatroomMVPInteractor provideChatroomInteractor$app_release(ChatroomModule instance,
      ChatroomInteractor chatroomInteractor) {
    return Preconditions.checkNotNull(instance.provideChatroomInteractor$app_release(chatroomInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
