/*
 * Edits the socials table through SocialDao and keeps three views of it in step: socials (all rows
 * in list order), the RecyclerView rows built from it, and activeSocials with spinnerItems for the
 * spinner. Drags and check boxes change socials in memory, save only what changed, and refresh the
 * spinner. Choosing a new default reloads everything from the database instead, because the old
 * default loses its flag too.
 */
package com.solrira.unitedsocial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrira.unitedsocial.R;
import com.solrira.unitedsocial.dao.SocialDao;
import com.solrira.unitedsocial.fragment.adapter.RecyclerListAdapter;
import com.solrira.unitedsocial.fragment.adapter.SocialSpinnerAdapter;
import com.solrira.unitedsocial.l.Settings2;
import com.solrira.unitedsocial.models.Social;
import com.solrira.unitedsocial.touch.SwipeDragCallback;
import com.solrira.unitedsocial.touch.ViewHolderCallback;
import com.solrira.unitedsocial.utls.Defaults;
import com.solrira.unitedsocial.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Lists every social: a check box turns it on or off, the handle drags it to another place, and
 * the spinner picks the default among the active ones. Each change is saved at once.
 */
public class SettingsFragment extends Fragment {

    private SocialDao socialDao;
    /**
     * Indexes match the adapter's positions; it is reassigned on each load and reordered by drags.
     */
    private ArrayList<Social> socials = new ArrayList<>();
    private final ArrayList<Settings2> items = new ArrayList<>();
    /**
     * activeSocials and spinnerItems are filled together, so a spinner position indexes
     * activeSocials.
     */
    private final ArrayList<Social> activeSocials = new ArrayList<>();
    private final ArrayList<Settings2> spinnerItems = new ArrayList<>();
    private RecyclerListAdapter adapter;
    private SocialSpinnerAdapter spinnerAdapter;
    private Spinner spinner;
    private ItemTouchHelper touchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        socialDao = new SocialDao(getContext());

        // touchHelper is assigned only further down, but this callback runs on a later touch of
        // the handle, by which time it is set.
        adapter = new RecyclerListAdapter(getContext(), items, new ViewHolderCallback() {
            @Override
            public void onViewHolderEvent(RecyclerView.ViewHolder viewHolder) {
                touchHelper.startDrag(viewHolder);
            }
        });
        adapter.setMoveListener(new RecyclerListAdapter.MoveListener() {
            @Override
            public void onItemMoved(int from, int to) {
                // Keeps socials in the same order as the adapter's rows, so later positions still
                // point at the right social.
                Collections.swap(socials, from, to);
                // Every social is written with its list index as order; after swapping 0 and 1,
                // Instagram gets 0 and Facebook 1. SocialDaoTest shows the map key becomes the
                // order, the row is chosen by the social's own id, and a failure saves none of
                // them.
                HashMap<Integer, Social> order = new HashMap<>();
                for (int i = 0; i < socials.size(); i++) order.put(i, socials.get(i));
                socialDao.updateOrder(order);
                showActiveSocials();
            }
        });
        adapter.setStatusListener(new RecyclerListAdapter.StatusListener() {
            @Override
            public void onStatusChanged(int pos, boolean status) {
                // A report for position -1 (Defaults.selectedIndex) shows the default_stays_active
                // message and returns before socials or the database change.
                if (pos == Defaults.selectedIndex) {
                    new MessageDialog.Builder(getContext()).withText(getString(R.string.default_stays_active)).build().show();
                    return;
                }
                Social social = socials.get(pos);
                // Changes the shared Social object, so showActiveSocials sees the new state
                // without a reload.
                social.setActive(status ? 1 : 0);
                HashMap<Integer, Social> changed = new HashMap<>();
                // Only the one changed social is sent; the key is its position, while
                // SocialDaoTest shows the row is picked by its id.
                changed.put(pos, social);
                socialDao.updateActiveStates(changed);
                showActiveSocials();
            }
        });
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // SwipeDragCallback passes the helper's moves to the adapter, whose MoveListener then
        // saves them.
        touchHelper = new ItemTouchHelper(new SwipeDragCallback(adapter));
        touchHelper.attachToRecyclerView(list);

        spinner = view.findViewById(R.id.spinner);
        spinnerAdapter = new SocialSpinnerAdapter(getContext(), R.layout.spinner_item_social_setting, spinnerItems);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Social social = activeSocials.get(position);
                // Selecting the current default, as the setSelection in showActiveSocials does,
                // writes nothing, so that selection doesn't start another save and reload.
                if (!social.isDefault()) {
                    socialDao.setDefaultSocial(social.getId());
                    // A full reload, because the in-memory socials would still show the old
                    // default's flag.
                    loadSocials();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        loadSocials();
        return view;
    }

    private void loadSocials() {
        // All socials, active or not, in their saved order.
        socials = socialDao.getSocials();
        ArrayList<Settings2> rows = new ArrayList<>();
        for (Social social : socials) rows.add(social.toSettings2());
        // The rows are new Settings2 objects, so check marks and status text come from the
        // database again.
        adapter.updateItems(rows);
        showActiveSocials();
    }

    /**
     * Fills the spinner with the active socials, in the list's order, the default selected.
     */
    private void showActiveSocials() {
        activeSocials.clear();
        spinnerItems.clear();
        for (Social social : socials) {
            if (social.isActive()) {
                activeSocials.add(social);
                spinnerItems.add(social.toSettings2());
            }
        }
        spinnerAdapter.notifyDataSetChanged();
        // The selection is set on the active default; if the third active social is the default,
        // position 2 is selected. With no active default the selection stays where it was.
        for (int i = 0; i < activeSocials.size(); i++) {
            if (activeSocials.get(i).isDefault()) spinner.setSelection(i);
        }
    }
}
