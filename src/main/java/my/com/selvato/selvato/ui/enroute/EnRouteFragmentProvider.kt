/*
 * Has dagger.android generate an injector for ChatroomFragment, with ChatroomModule's bindings
 * available to that fragment.
 */
package my.com.selvato.selvato.ui.enroute

import dagger.Module
import dagger.android.ContributesAndroidInjector
import my.com.selvato.selvato.ui.chatroom.ChatroomModule
import my.com.selvato.selvato.ui.chatroom.view.ChatroomFragment

@Module
abstract class EnRouteFragmentProvider {

    @ContributesAndroidInjector(modules = arrayOf(ChatroomModule::class))
    internal abstract fun provideChatroomFragment(): ChatroomFragment
}
