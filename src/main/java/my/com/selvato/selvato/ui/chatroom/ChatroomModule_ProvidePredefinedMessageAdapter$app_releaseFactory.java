/*
 * Supplies a PredefinedMessageAdapter by handing a Context from its Provider to ChatroomModule's
 * providePredefinedMessageAdapter$app_release. It follows the same pattern as the message adapter
 * factory in this package: a held module instance, one Context lookup per get(), and a null check.
 * That check throws a NullPointerException rather than letting a null adapter reach the injection
 * site.
 */
package my.com.selvato.selvato.ui.chatroom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.chatroom.view.PredefinedMessageAdapter;

public final class ChatroomModule_ProvidePredefinedMessageAdapter$app_releaseFactory implements Factory<PredefinedMessageAdapter> {
  private final ChatroomModule module;

  private final Provider<Context> contextProvider;

  public ChatroomModule_ProvidePredefinedMessageAdapter$app_releaseFactory(ChatroomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PredefinedMessageAdapter get() {
    return Preconditions.checkNotNull(
        module.providePredefinedMessageAdapter$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatroomModule_ProvidePredefinedMessageAdapter$app_releaseFactory create(ChatroomModule module,
      Provider<Context> contextProvider) {
    return new ChatroomModule_ProvidePredefinedMessageAdapter$app_releaseFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and a Context; the same null rule
   * applies.
   */
  public static PredefinedMessageAdapter providePredefinedMessageAdapter$app_release(ChatroomModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providePredefinedMessageAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
