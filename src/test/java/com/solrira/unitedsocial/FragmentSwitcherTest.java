/*
 * Checks that FragmentSwitcher.showFragment ignores a null fragment and a zero container id. A
 * real call with true adds one back stack entry named after the fragment's class.
 */
package com.solrira.unitedsocial;

import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.solrira.unitedsocial.fragment.SettingsFragment;
import com.solrira.unitedsocial.managers.FragmentSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentSwitcherTest {

    @Test
    public void ignoresZeroLayoutOrNullFragmentAndNamesTheBackStackEntryByClass() {
        // Starting MainActivity already puts the first social's page in the container without a
        // back stack entry.
        FragmentManager fm = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
        FragmentSwitcher switcher = FragmentSwitcher.getInstance();
        switcher.showFragment(fm, null, R.id.container, true);
        switcher.showFragment(fm, new SettingsFragment(), 0, true);
        // Commits run asynchronously; idling the main looper runs them before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Neither the null fragment nor layout id 0 added an entry.
        assertEquals(0, fm.getBackStackEntryCount());

        switcher.showFragment(fm, new SettingsFragment(), R.id.container, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fm.getBackStackEntryCount());
        // The entry carries the fragment's full class name.
        assertEquals(SettingsFragment.class.getName(), fm.getBackStackEntryAt(0).getName());
        assertTrue(fm.findFragmentById(R.id.container) instanceof SettingsFragment);
    }
}
