/*
 * Robolectric tests of MainActivity's start and of taps on the bar. They read the bar's icons by
 * drawable resource, the page from the container's WebView, and the ads shown from the log. Each
 * test builds the activity and idles the main looper first, so the first page is already in place.
 */
package com.solrira.unitedsocial;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView bar;

    @Before
    public void launch() {
        // setup runs the activity up to resumed; idling then runs the fragment transactions it
        // posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        bar = activity.findViewById(R.id.recyclerView_socials);
    }

    /**
     * Bar children are ImageViews; the shadow reports the drawable resource each was built from. A
     * child index equals the adapter position only while the bar is unscrolled.
     */
    static int icon(RecyclerView bar, int position) {
        return shadowOf(((ImageView) bar.getChildAt(position)).getDrawable()).getCreatedFromResId();
    }

    static String page(MainActivity activity) {
        // The container fragment's view is the WebView itself.
        return ((WebView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView()).getUrl();
    }

    private long adsShown() {
        // Counts log entries under the tag Ads, which rise by one when an interstitial is shown.
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void startCopiesDatabaseShowsActiveSocialsDefaultFirstItsPageAndBanner() {
        assertTrue(activity.getDatabasePath("unitedsocial.db").isFile());
        // Five of the six socials are active; the default, Twitter, comes first and Reddit last.
        assertEquals(5, bar.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_twitter, icon(bar, 0));
        assertEquals(R.drawable.ic_facebook, icon(bar, 1));
        assertEquals(R.drawable.ic_reddit, icon(bar, 4));
        assertEquals("https://mobile.twitter.com/", page(activity));
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void clickOpensThePageAfterAnInterstitialAndSkipsTheAdInsideTheInterval() {
        long before = adsShown();
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://m.facebook.com/", page(activity));
        // The first tap showed an ad.
        assertEquals(before + 1, adsShown());

        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.instagram.com/", page(activity));
        // The second tap, inside the ad interval, opens its page without another ad.
        assertEquals(before + 1, adsShown());
    }
}
