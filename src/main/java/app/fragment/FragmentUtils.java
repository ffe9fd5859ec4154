/*
 * Static helpers for AndroidX fragments. Some look up the fragment in an activity's container and
 * reach its child fragments. Others run transactions that switch or show fragments. Lookups return
 * null instead of throwing when the activity is null, finishing or destroyed, or when nothing is
 * found. Every transaction is committed with commitAllowingStateLoss, so it may run after state is
 * saved, and such a change can be lost when the activity is restored.
 */
package app.fragment;

import android.util.Log;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.List;

public class FragmentUtils
{
    public static Fragment findFragment(FragmentActivity activity, @IdRes int containerId) {
        if (activity == null) return null;
        // Returns early so a dying activity's fragment manager is never queried.
        if (activity.isFinishing() || activity.isDestroyed()) return null;
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    public static Fragment findChildFragment(FragmentActivity activity, @IdRes int containerId) {
        Fragment fragment = findFragment(activity, containerId);
        if (fragment == null) return null;
        if (fragment.isDetached()) return null;
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        // Returns the first entry in the child manager's list order, or null when it is empty.
        return children.isEmpty() ? null : children.get(0);
    }

    public static List<Fragment> getChildFragments(FragmentActivity activity, @IdRes int containerId) {
        Fragment fragment = findFragment(activity, containerId);
        if (fragment == null) return null;
        if (fragment.isDetached()) return null;
        // Returns the child manager's list itself and does not filter out hidden or removing
        // fragments.
        return fragment.getChildFragmentManager().getFragments();
    }

    public static Fragment findChildFragmentByClass(FragmentActivity activity, @IdRes int containerId, Class<?> fragmentCls) {
        // Unlike the two methods above, this one has no isDetached check, so the children of a
        // detached fragment are still searched.
        Fragment fragment = findFragment(activity, containerId);
        if (fragment == null) return null;

        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();

        for (Fragment temp : fragments) {

            // isAssignableFrom also matches subclasses of fragmentCls. The first match in list
            // order wins.
            if (fragmentCls.isAssignableFrom(temp.getClass())) {

                return temp;
            }
        }

        return null;
    }

    public static Fragment instantiateFragment(FragmentManager fragmentManager, ClassLoader classLoader, String fragmentName) {
        // Builds the fragment through the manager's factory from its class name only and sets no
        // arguments.
        return fragmentManager.getFragmentFactory().instantiate(classLoader, fragmentName);
    }

    public static boolean isUnavailable(Fragment fragment) {
        // A null fragment also counts as unavailable.
        return fragment == null || fragment.isRemoving() || fragment.isDetached();
    }

    public static void setMaxLifecycle(FragmentManager fragmentManage, Fragment fragment, Lifecycle.State lifecycle) {
        // Throws rather than returning, so a caller without a manager fails at once.
        if (fragmentManage == null) throw new IllegalStateException("fragmentManager is null");
        FragmentTransaction transaction = fragmentManage.beginTransaction();
        transaction.setMaxLifecycle(fragment, lifecycle);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Does nothing when the fragment is already visible. Otherwise hide is applied to every visible
     * fragment in the manager's list, not only to those in containerId.
     */
    public static void switchFragment(FragmentManager fragmentManage, @IdRes int containerId, Fragment fragment, Lifecycle.State lifecycle) {
        if (fragmentManage == null) throw new IllegalStateException("fragmentManage is null");
        if (fragment == null) throw new IllegalStateException("fragment is null");
        FragmentTransaction transaction = fragmentManage.beginTransaction();
        // When the fragment is already visible, the transaction begun above is dropped without a
        // commit.
        if (!fragment.isVisible()) {
            for (Fragment item : fragmentManage.getFragments()) {
                // Logs every fragment and whether it is the target, one entry per fragment, on
                // each switch.
                Log.d("fragments", item.toString());
                Log.d("fragments2", "===" + (item == fragment));
                if (item.isVisible()) {
                    transaction.hide(item);
                }
            }

            // An added fragment only gets show, so its lifecycle cap stays as it was. The lifecycle
            // argument is used only on the first add into containerId.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(containerId, fragment);
                // When no lifecycle is given, the cap defaults to STARTED, which keeps the
                // fragment from reaching RESUMED.
                transaction.setMaxLifecycle(fragment, lifecycle == null ? Lifecycle.State.STARTED : lifecycle);
            }

            transaction.commitAllowingStateLoss();
        }
    }

    public static void showFragment(Fragment current, Fragment showFragment, int containerId) {
        if (current != null && showFragment != null) {
            // Uses the manager that holds current, so showFragment joins current's manager.
            FragmentManager fragmentManage = current.getFragmentManager();
            if (fragmentManage == null) throw new IllegalStateException("fragmentManage is null");
            FragmentTransaction transaction = fragmentManage.beginTransaction();
            if (showFragment.isAdded()) {
                transaction.show(showFragment);
            } else {
                // Replace removes the fragments already in containerId before adding showFragment.
                transaction.replace(containerId, showFragment);
            }
            // Adding the transaction to the back stack lets the back button undo this switch.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else {
            // Null inputs are only logged here, while the other transaction helpers throw.
            Log.d("showFragment", "current or showFragment is null");
        }
    }
}
