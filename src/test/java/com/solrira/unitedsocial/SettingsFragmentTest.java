/*
 * Robolectric tests of SettingsFragment, opened through MainActivity's menu. They act on list rows
 * and the spinner, check what reached the database with saved(), and use back() to see how the bar
 * follows. Rows are located by adapter position: 0 is Facebook (id 1), 2 the default (id 4), 5
 * Pinterest (id 7, inactive at start).
 */
package com.solrira.unitedsocial;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrira.unitedsocial.dao.SocialDao;
import com.solrira.unitedsocial.fragment.SettingsFragment;
import com.solrira.unitedsocial.fragment.adapter.RecyclerListAdapter;
import com.solrira.unitedsocial.models.Social;
import com.solrira.unitedsocial.touch.ItemMoveListener;
import com.solrira.unitedsocial.touch.SwipeDragCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lays out all six rows, so findViewHolderForAdapterPosition finds each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class SettingsFragmentTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens settings through the menu, as a user would; idle commits the transaction.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        list = settings.getView().findViewById(R.id.recyclerView);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Returns null for a row that isn't laid out, which makes the helpers below throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private CheckBox checkBox(int position) {
        return row(position).findViewById(R.id.checkBox);
    }

    private Social saved(int id) {
        // Reads from the database rather than from the fragment, so each check sees what was
        // saved.
        for (Social social : new SocialDao(activity).getSocials()) if (social.getId() == id) return social;
        throw new AssertionError("no social " + id);
    }

    private RecyclerView back() {
        // Back pops settings, and MainActivity's back stack listener reloads the bar that is
        // returned.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return activity.findViewById(R.id.recyclerView_socials);
    }

    @Test
    public void listsEverySocialWithNameAndStatus() {
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Facebook", text(0, R.id.textView_social_title));
        assertEquals("Active", text(0, R.id.textView_social_status));
        assertEquals(ContextCompat.getColor(activity, R.color.status_active),
                ((TextView) row(0).findViewById(R.id.textView_social_status)).getCurrentTextColor());
        assertEquals("Pinterest", text(5, R.id.textView_social_title));
        assertEquals("Inactive", text(5, R.id.textView_social_status));
        assertEquals(ContextCompat.getColor(activity, R.color.status_deactive),
                ((TextView) row(5).findViewById(R.id.textView_social_status)).getCurrentTextColor());
        assertFalse(checkBox(5).isChecked());
    }

    @Test
    public void turningASocialOffSavesItAndTheBarDropsIt() {
        checkBox(0).performClick();
        assertEquals("Inactive", text(0, R.id.textView_social_status));
        assertFalse(saved(1).isActive());

        // Pinterest, inactive until now, is turned on.
        checkBox(5).performClick();
        assertTrue(saved(7).isActive());

        RecyclerView bar = back();
        // Five were active; Facebook left and Pinterest joined, so the count stays five.
        assertEquals(5, bar.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) assertTrue(MainActivityTest.icon(bar, i) != R.drawable.ic_facebook);
    }

    @Test
    public void aRecycledRowIsBoundWithoutReportingAChange() {
        RecyclerListAdapter adapter = (RecyclerListAdapter) list.getAdapter();
        final ArrayList<Integer> reported = new ArrayList<>();
        // Replaces the fragment's listener, so any report is recorded instead of saved.
        adapter.setStatusListener(new RecyclerListAdapter.StatusListener() {
            @Override
            public void onStatusChanged(int pos, boolean status) {
                reported.add(pos);
            }
        });
        RecyclerView.ViewHolder pinterestRow = list.findViewHolderForAdapterPosition(5);
        // Binds Pinterest's unchecked row with Facebook's checked data, as recycling does; setting
        // the check mark must not count as a user change.
        adapter.bindViewHolder((RecyclerListAdapter.ItemViewHolder) pinterestRow, 0);
        assertTrue(((CheckBox) pinterestRow.itemView.findViewById(R.id.checkBox)).isChecked());
        assertTrue(reported.isEmpty());
    }

    @Test
    public void theDefaultSocialCannotBeTurnedOff() {
        checkBox(2).performClick();
        assertTrue(checkBox(2).isChecked());
        assertEquals("Active", text(2, R.id.textView_social_status));
        assertTrue(saved(4).isActive());
        // The dialog shown is the default_stays_active message.
        assertEquals(activity.getString(R.string.default_stays_active),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aMoveSavesTheNewOrderAndTheBarFollows() {
        // Calls the drag callback directly for one step from row 0 to row 1.
        new SwipeDragCallback((ItemMoveListener) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        ArrayList<Social> socials = new SocialDao(activity).getSocials();
        assertEquals("Instagram", socials.get(0).getName());
        assertEquals("Facebook", socials.get(1).getName());
        assertEquals("Instagram", text(0, R.id.textView_social_title));

        RecyclerView bar = back();
        // The default stays first, and the rest follow the new order.
        assertEquals(R.drawable.ic_twitter, MainActivityTest.icon(bar, 0));
        assertEquals(R.drawable.ic_instagram, MainActivityTest.icon(bar, 1));
        assertEquals(R.drawable.ic_facebook, MainActivityTest.icon(bar, 2));
    }

    @Test
    public void choosingAnotherDefaultSavesItAndTheBarPutsItFirst() {
        Spinner spinner = activity.findViewById(R.id.spinner);
        // The default is the third active social.
        assertEquals(2, spinner.getSelectedItemPosition());
        spinner.setSelection(0);
        // Idle lets the spinner deliver the selection to its listener.
        idle();
        assertTrue(saved(1).isDefault());
        assertFalse(saved(4).isDefault());

        // The old default can now be turned off; the new one can't.
        checkBox(2).performClick();
        assertFalse(saved(4).isActive());
        checkBox(0).performClick();
        assertTrue(checkBox(0).isChecked());

        RecyclerView bar = back();
        assertEquals(R.drawable.ic_facebook, MainActivityTest.icon(bar, 0));
    }
}
