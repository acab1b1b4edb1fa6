package my.com.selvato.selvato.utils.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import my.com.selvato.selvato.R

/**
 * Add fragment
 * @param [containerViewId] fragment container view id
 * @param [fragment] fragment to add
 * @param [tag] tag name of the fragment
 */
fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
    // The four animations cover enter, exit, pop enter and pop exit, so popping this entry back
    // fades the same way it came in.
    beginTransaction().setCustomAnimations(R.animator.anim_fade_in,
            R.animator.anim_fade_out, R.animator.anim_fade_in, R.animator.anim_fade_out)
            .add(containerViewId, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

/**
 * Add fragment. Allow state loss
 * @param [containerViewId] fragment container view id
 * @param [fragment] fragment to add
 * @param [tag] tag name of the fragment
 */
fun FragmentManager.addFragmentAllowStateLoss(containerViewId: Int, fragment: Fragment, tag: String) {
    // Unlike commit, this does not throw when the host has already saved its state; the
    // transaction can then be lost if the state is restored.
    beginTransaction().setCustomAnimations(R.animator.anim_fade_in,
            R.animator.anim_fade_out, R.animator.anim_fade_in, R.animator.anim_fade_out)
            .add(containerViewId, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
}

/**
 * Add fragment without back stack
 * @param [containerViewId] fragment container view id
 * @param [fragment] fragment to add
 * @param [tag] tag name of the fragment
 */
fun FragmentManager.addFragmentWithoutBackStack(containerViewId: Int, fragment: Fragment, tag: String) {
    // With no back stack entry, Back will not undo this add, so the fragment stays until it is
    // removed explicitly.
    beginTransaction().setCustomAnimations(R.animator.anim_fade_in,
            R.animator.anim_fade_out, R.animator.anim_fade_in, R.animator.anim_fade_out)
            .add(containerViewId, fragment, tag)
            .commit()
}

/**
 * Remove fragment
 * @param [tag] tag name of the fragment to remove from the transaction
 */
fun FragmentManager.removeFragment(tag: String) {
    // commitNow runs the removal synchronously and cannot be combined with addToBackStack, so this
    // removal is never undoable with Back.
    beginTransaction().run {
        // Throws a NullPointerException when no fragment carries this tag.
        remove(findFragmentByTag(tag)!!)
    }.commitNow()
}

/**
 * Replace fragment
 * @param [containerViewId] fragment container view [containerViewId]
 * @param [fragment] fragment to replace the current one with
 * @param [tag] tag name of the [fragment]
 */
fun FragmentManager.replaceFragment(containerViewId: Int, fragment: Fragment, tag: String) {
    // The tag is used both as the fragment tag and as the back stack entry name.
    beginTransaction().setCustomAnimations(R.animator.anim_fade_in,
            R.animator.anim_fade_out, R.animator.anim_fade_in, R.animator.anim_fade_out)
            .replace(containerViewId, fragment, tag)
            .addToBackStack(tag)
            .commit()
}
