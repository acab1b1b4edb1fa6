/*
 * Registers how Dagger's Android injection builds a ChatroomFragment. The module declares a
 * subcomponent that installs ChatroomModule and binds that subcomponent's factory into the
 * injector-factory map, keyed by the ChatroomFragment class.
 */
package my.com.selvato.selvato.ui.enroute;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import my.com.selvato.selvato.ui.chatroom.ChatroomModule;
import my.com.selvato.selvato.ui.chatroom.view.ChatroomFragment;

@dagger.Module(subcomponents = EnRouteFragmentProvider_ProvideChatroomFragment$app_release.ChatroomFragmentSubcomponent.class)
public abstract class EnRouteFragmentProvider_ProvideChatroomFragment$app_release {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated, so
   * Dagger reads only its declarations.
   */
  private EnRouteFragmentProvider_ProvideChatroomFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ChatroomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatroomFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ChatroomModule.class)
  public interface ChatroomFragmentSubcomponent extends AndroidInjector<ChatroomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatroomFragment> {}
  }
}
