/*
 * Shows a horizontal bar of social icons above one social's web page. Tapping an icon runs the
 * interstitial check and then swaps the page; the menu opens settings on the back stack. onCreate
 * readies the database before SocialDao reads it, builds the adapter before loadSocials notifies
 * it, and loads the list before opening its first entry. socials and items are rebuilt together on
 * each load, so a bar position is also an index into socials.
 */
package com.solrira.unitedsocial;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrira.unitedsocial.dao.SocialDao;
import com.solrira.unitedsocial.fragment.SettingsFragment;
import com.solrira.unitedsocial.fragment.SocialFragment;
import com.solrira.unitedsocial.fragment.adapter.RecyclerSocialAdapter;
import com.solrira.unitedsocial.managers.AdManager;
import com.solrira.unitedsocial.managers.DatabaseHelper;
import com.solrira.unitedsocial.managers.FragmentSwitcher;
import com.solrira.unitedsocial.managers.InterstitialAdManager;
import com.solrira.unitedsocial.models.Social;

import java.util.ArrayList;

/**
 * The launcher: a bar of the active socials, default first, above the chosen social's page and
 * the banner.
 */
public class MainActivity extends FragmentActivity {

    private SocialDao socialDao;
    /**
     * Same order as the bar's items and rebuilt by loadSocials; it stays null until the first load
     * in onCreate.
     */
    private ArrayList<Social> socials;
    /**
     * Handed to the adapter once in onCreate; loadSocials refills this same list and then notifies
     * the adapter.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private RecyclerSocialAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before SocialDao is created, so the database file is in place before any read;
        // MainActivityTest checks the file exists after start.
        new DatabaseHelper(this).prepareDatabase();
        socialDao = new SocialDao(this);

        RecyclerView bar = findViewById(R.id.recyclerView_socials);
        bar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecyclerSocialAdapter(this, items);
        adapter.setClickListener(new RecyclerSocialAdapter.ClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // position indexes socials because items was built from it in the same order.
                final Social social = socials.get(position);
                // The page opens from onProceed; MainActivityTest shows it opening both when an ad
                // is shown and when the ad is skipped inside its interval.
                InterstitialAdManager.getInstance(MainActivity.this).showInterstitialAd(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onProceed() {
                        showSocial(social);
                    }
                });
            }
        });
        bar.setAdapter(adapter);
        loadSocials();
        // Back from settings shows the bar as it was saved there.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                loadSocials();
            }
        });

        // After a recreation the fragment manager restores the container's fragment, so the first
        // social is opened only on a fresh start, and not at all when no social is active.
        if (savedInstanceState == null && !socials.isEmpty()) showSocial(socials.get(0));
        AdManager.getInstance(this).loadAd(findViewById(R.id.adView));
    }

    private void loadSocials() {
        socials = socialDao.getActiveSocialsByDefault();
        items.clear();
        for (Social social : socials) items.add(social.toSettings2());
        adapter.notifyDataSetChanged();
    }

    private void showSocial(Social social) {
        // Passes false where the settings call passes true, so pages replace each other without a
        // back stack entry; FragmentSwitcherTest finds no entry after start.
        FragmentSwitcher.getInstance().showFragment(getSupportFragmentManager(), SocialFragment.newInstance(social.getUrl()), R.id.container, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // true puts settings on the back stack, so Back returns here and the back stack
            // listener reloads the bar.
            FragmentSwitcher.getInstance().showFragment(getSupportFragmentManager(), new SettingsFragment(), R.id.container, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
