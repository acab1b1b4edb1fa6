/*
 * Declares a Dagger module that adds a subcomponent for InviteFriendsFragment, whose bindings come
 * from InviteFriendsModule plus the enclosing component.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.invitefriends.InviteFriendsModule;
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideInviteFriendsFragment$app_release.InviteFriendsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideInviteFriendsFragment$app_release {
  private MainFragmentProvider_ProvideInviteFriendsFragment$app_release() {
  }

  /**
   * InviteFriendsModule is installed only here, so its bindings stay private to this fragment's
   * injector.
   */
  @Subcomponent(modules = InviteFriendsModule.class)
  public interface InviteFriendsFragmentSubcomponent extends AndroidInjector<InviteFriendsFragment> {
    /**
     * Each fragment instance passed to create gets its own injector built by this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteFriendsFragment> {
    }
  }
}
