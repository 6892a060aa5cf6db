/*
 * Shows a fragment in a container through one shared instance. showFragment returns early on a
 * zero layout ID or null fragment; otherwise it replaces the container's content with a
 * transaction tagged with the fragment's class name. It optionally records that transaction on the
 * back stack under the same tag, then commits.
 */
package com.solrira.unitedsocial.managers;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrira.unitedsocial.utls.AppController;

public class FragmentSwitcher {

    private static FragmentSwitcher instance = null;

    private FragmentSwitcher() {
    }

    private FragmentTransaction beginTransaction(FragmentManager fm) {
        return fm.beginTransaction();
    }

    public static FragmentSwitcher getInstance() {

        if (FragmentSwitcher.instance != null) {
            return FragmentSwitcher.instance;
        }

        // The second null check inside the lock keeps two threads that both passed the first check
        // from creating two instances.
        synchronized (FragmentSwitcher.class) {
            if (FragmentSwitcher.instance == null) {
                FragmentSwitcher.instance = new FragmentSwitcher();
            }
        }

        return FragmentSwitcher.instance;
    }

    private String fragmentTag(Fragment fragment) {

        // The class name is the tag, so two instances of the same fragment class share one tag.
        if (fragment != null) return fragment.getClass().getName();

        return null;
    }

    private void commitTransaction(FragmentTransaction transaction, Fragment fragment, boolean addToBackStack) {

        if (addToBackStack) transaction.addToBackStack(fragmentTag(fragment));

        // Before AppController is initialized, commitAllowingStateLoss avoids an exception if
        // state was already saved, at the cost of the change possibly being lost on restore.
        if (AppController.initialized) transaction.commit();
        else transaction.commitAllowingStateLoss();
    }

    public void showFragment(FragmentManager fm, Fragment fragment, int layoutID, boolean addToBackStack) {

        if (layoutID == 0 || fragment == null) return;

        String tag = fragmentTag(fragment);

        FragmentTransaction transaction = beginTransaction(fm);

        if (TextUtils.isEmpty(tag)) {
            transaction.add(layoutID, fragment);
        } else {
            transaction.replace(layoutID, fragment, tag);
        }

        commitTransaction(transaction, fragment, addToBackStack);
    }

}
