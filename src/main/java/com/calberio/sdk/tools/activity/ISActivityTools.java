package com.calberio.sdk.tools.activity;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calberio.log.Timber;
import com.calberio.sdk.R;

import java.lang.reflect.Field;

/**
 * Static helpers that replace fragments in a container with slide animations. Not instantiable.
 */
public class ISActivityTools {

    private ISActivityTools() {
        /* Do Nothing */
    }

    /**
     * Switch to a child fragment of the given parent fragment.
     *
     * @param parentFragment         The parent fragment container in order to get fragment manager.
     * @param childFragmentClass     The new fragment to display.
     * @param fragmentContainerID    The container receiving the fragment.
     * @param isAddToBackStackNeeded Whether the transaction is added to the back stack.
     */
    public static void switchChildFragment(@NonNull Fragment parentFragment,
                                           @NonNull Class<? extends Fragment> childFragmentClass,
                                           @IdRes int fragmentContainerID,
                                           boolean isAddToBackStackNeeded) {
        // The child manager keeps the new fragment inside the parent fragment rather than in the
        // activity.
        FragmentManager fm = parentFragment.getChildFragmentManager();
        // This overload passes no arguments and never sets a primary navigation fragment.
        performSwitch(fm, childFragmentClass, fragmentContainerID, isAddToBackStackNeeded, null, false);
    }

    /**
     * Switch to a child fragment of the given parent fragment.
     *
     * @param parentFragment              The parent fragment container in order to get fragment manager.
     * @param childFragmentClass          The new fragment to display.
     * @param fragmentContainerID         The container receiving the fragment.
     * @param isAddToBackStackNeeded      Whether the transaction is added to the back stack.
     * @param fragmentArgs                Fragment argument. Can be null
     * @param isPrimaryNavigationFragment Whether the new fragment becomes the primary navigation fragment.
     */
    public static void switchChildFragment(@NonNull Fragment parentFragment,
                                           @NonNull Class<? extends Fragment> childFragmentClass,
                                           @IdRes int fragmentContainerID,
                                           boolean isAddToBackStackNeeded,
                                           @Nullable Bundle fragmentArgs,
                                           boolean isPrimaryNavigationFragment) {
        FragmentManager fm = parentFragment.getChildFragmentManager();
        performSwitch(fm, childFragmentClass, fragmentContainerID, isAddToBackStackNeeded,
                fragmentArgs, isPrimaryNavigationFragment);
    }

    /**
     * Switch to fragment in the given activity.
     *
     * @param activity               The activity launching the manager.
     * @param fragmentClass          The new fragment to display.
     * @param fragmentContainerID    The container receiving the fragment.
     * @param isAddToBackStackNeeded Whether the transaction is added to the back stack.
     */
    public static void switchFragment(@NonNull AppCompatActivity activity,
                                      @NonNull Class<? extends Fragment> fragmentClass,
                                      @IdRes int fragmentContainerID,
                                      boolean isAddToBackStackNeeded) {
        switchFragment(activity, fragmentClass, fragmentContainerID, isAddToBackStackNeeded, null);
    }

    /**
     * Switch to fragment in the given activity.
     *
     * @param activity               The activity launching the manager.
     * @param fragmentClass          The new fragment to display.
     * @param fragmentContainerID    The container receiving the fragment.
     * @param isAddToBackStackNeeded Whether the transaction is added to the back stack.
     * @param bundle                 Fragment argument. Can be null
     */
    public static void switchFragment(@NonNull AppCompatActivity activity,
                                      @NonNull Class<? extends Fragment> fragmentClass,
                                      @IdRes int fragmentContainerID,
                                      boolean isAddToBackStackNeeded,
                                      @Nullable Bundle bundle) {
        // The activity's support manager holds the fragment at activity level.
        FragmentManager fm = activity.getSupportFragmentManager();
        performSwitch(fm, fragmentClass, fragmentContainerID, isAddToBackStackNeeded, bundle, false);
    }

    /**
     * Replaces the content of the container with the fragment. An existing fragment found by the
     * static TAG property of the class is reused, otherwise a new instance is created.
     *
     * @param fm                          The fragment manager.
     * @param fragmentClass               The new fragment to display.
     * @param fragmentContainerID         The container receiving the fragment.
     * @param isAddToBackStackNeeded      Whether the transaction is added to the back stack.
     * @param bundle                      Fragment argument. Can be null
     * @param isPrimaryNavigationFragment if <code>true</code> the new Fragment will be set as the
     *                                    primary navigation fragment.
     */
    private static void performSwitch(@NonNull FragmentManager fm,
                                      @NonNull Class<? extends Fragment> fragmentClass,
                                      @IdRes int fragmentContainerID,
                                      boolean isAddToBackStackNeeded,
                                      @Nullable Bundle bundle,
                                      boolean isPrimaryNavigationFragment) {
        // Stays null when TAG is not a String. The replace and the back-stack entry then get a
        // null tag.
        String tag = null;

        FragmentTransaction transaction = fm.beginTransaction();
        // Custom animations apply only to operations added after them, so this call must stay
        // before replace.
        transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

        try {
            // getField finds only public fields. A class without a public TAG throws
            // NoSuchFieldException, and nothing is shown.
            Field f = fragmentClass.getField("TAG");
            // Reading with a null receiver requires TAG to be static. A non-static field throws
            // NullPointerException, which is not caught here.
            Object tagStr = f.get(null);

            if (tagStr instanceof String) {
                tag = (String) tagStr;
            } else {
                Timber.d("The fragment must have static TAG property");
            }

            // A fragment already registered under this tag is reused instead of creating a second
            // one.
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment == null) {
                // Needs a public no-argument constructor. Otherwise InstantiationException or
                // IllegalAccessException is logged, and nothing is shown.
                fragment = fragmentClass.newInstance();
            }
            // Arguments are replaced even on a reused fragment. A null bundle clears them.
            fragment.setArguments(bundle);

            if (isPrimaryNavigationFragment) {
                transaction.setPrimaryNavigationFragment(fragment);
            }

            if (isAddToBackStackNeeded) {
                // The back-stack entry is named after the fragment's tag.
                transaction.addToBackStack(tag);
            }

            transaction.replace(fragmentContainerID, fragment, tag);

            // commit only schedules the change; the swap happens later on the main thread.
            // Committing after the state is saved throws IllegalStateException, which is not
            // caught here.
            transaction.commit();

        } catch (IllegalAccessException e) {
            Timber.e(e);
        } catch (NoSuchFieldException e) {
            Timber.e(e);
        } catch (InstantiationException e) {
            Timber.e(e);
        }
    }

    /**
     * Switch to a fragment of the same class as the given one. The given instance itself is not
     * used: a fragment is looked up by tag or newly created.
     * <p>
     * The fragment must have static TAG property
     *
     * @param activity               The activity launching the manager.
     * @param fragment               The fragment whose class is displayed.
     * @param fragmentContainerID    The container receiving the fragment.
     * @param isAddToBackStackNeeded Whether the transaction is added to the back stack.
     */
    public static void switchFragment(@NonNull AppCompatActivity activity,
                                      @NonNull Fragment fragment,
                                      @IdRes int fragmentContainerID,
                                      boolean isAddToBackStackNeeded) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Only the class of the given fragment is used. The instance itself is never added.
        performSwitch(fm, fragment.getClass(), fragmentContainerID, isAddToBackStackNeeded, null, false);
    }
}
