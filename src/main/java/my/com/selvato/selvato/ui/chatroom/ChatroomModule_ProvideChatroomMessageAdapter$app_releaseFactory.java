/*
 * Supplies a ChatroomMessageAdapter by fetching a Context from its Provider and passing it to
 * ChatroomModule's provideChatroomMessageAdapter$app_release. get() resolves the Context on each
 * call, so the adapter is built against whatever Context the Provider yields at that moment. The
 * static variant takes a Context directly, for callers that already have one. A null adapter from
 * the module makes checkNotNull throw a NullPointerException instead of returning.
 */
package my.com.selvato.selvato.ui.chatroom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.chatroom.view.ChatroomMessageAdapter;

public final class ChatroomModule_ProvideChatroomMessageAdapter$app_releaseFactory implements Factory<ChatroomMessageAdapter> {
  private final ChatroomModule module;

  private final Provider<Context> contextProvider;

  public ChatroomModule_ProvideChatroomMessageAdapter$app_releaseFactory(ChatroomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatroomMessageAdapter get() {
    return Preconditions.checkNotNull(
        module.provideChatroomMessageAdapter$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatroomModule_ProvideChatroomMessageAdapter$app_releaseFactory create(ChatroomModule module,
      Provider<Context> contextProvider) {
    return new ChatroomModule_ProvideChatroomMessageAdapter$app_releaseFactory(module, contextProvider);
  }

  public static ChatroomMessageAdapter provideChatroomMessageAdapter$app_release(ChatroomModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideChatroomMessageAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
