/*
 * Keeps its own stack of destination ids, mirrored by fragment-manager back stack entries named
 * index-destId. navigate pushes onto it, popBackStack pops by that name, and onSaveState and
 * onRestoreState carry the id stack across recreation. Neither navigate nor popBackStack acts once
 * the manager's state is saved.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * A fragment navigator that hides the current fragment and adds the next one instead of replacing
 * it, so the fragments below keep their views; going back removes the top one and shows the one
 * below (the fragment back stack reverses the hide).
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    // destination ids, bottom first (FragmentNavigator keeps its own stack private)
    private val backStack = ArrayDeque<Int>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Committing a transaction after state is saved throws, so navigation is declined and null
        // returned instead.
        if (manager.isStateSaved) return null
        if (navOptions?.shouldLaunchSingleTop() == true && backStack.peekLast() == destination.id) return null
        var className = destination.className
        // A leading dot marks a class relative to the app package: with package p, .ui.Home
        // becomes p.ui.Home.
        if (className[0] == '.') className = context.packageName + className
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args
        val ft = manager.beginTransaction()
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        ft.add(containerId, fragment)
        ft.setPrimaryNavigationFragment(fragment)
        // The first destination gets no back stack entry. Later ones are named by the stack size
        // they will have, so the second destination, with id 7, becomes 2-7.
        if (backStack.isNotEmpty()) ft.addToBackStack(backStackName(backStack.size + 1, destination.id))
        ft.setReorderingAllowed(true)
        ft.commit()
        backStack.add(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        // The name is rebuilt from the current size and top id, matching the one navigate wrote:
        // with stack 3, 7 it pops 2-7, which undoes that transaction's add and hide.
        manager.popBackStack(backStackName(backStack.size, backStack.peekLast()), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        backStack.removeLast()
        return true
    }

    override fun onSaveState(): Bundle = Bundle().apply { putIntArray(KEY_BACK_STACK_IDS, backStack.toIntArray()) }

    override fun onRestoreState(savedState: Bundle) {
        // A bundle without the array leaves the current stack untouched.
        val ids = savedState.getIntArray(KEY_BACK_STACK_IDS) ?: return
        backStack.clear()
        ids.forEach { backStack.add(it) }
    }

    private fun backStackName(index: Int, destId: Int) = "$index-$destId"

    private companion object {
        const val KEY_BACK_STACK_IDS = "hideShowBackStackIds"
    }
}
