/*
 * Robolectric tests of SocialDao's batch updates. updateOrder writes each map key as the order of
 * the row found by the social's id, and updateActiveStates also finds rows by id. When any row in
 * a batch is refused, the call returns false and no row in it changes.
 */
package com.solrira.unitedsocial;

import android.content.Context;

import com.solrira.unitedsocial.dao.SocialDao;
import com.solrira.unitedsocial.managers.DatabaseHelper;
import com.solrira.unitedsocial.models.Social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SocialDaoTest {

    @Test
    public void updatesPickRowsByTheSocialsOwnIdAndOrderTakesTheMapKey() {
        Context context = RuntimeEnvironment.getApplication();
        new DatabaseHelper(context).prepareDatabase();
        SocialDao dao = new SocialDao(context);
        ArrayList<Social> socials = dao.getSocials();
        Social facebook = socials.get(0);
        Social pinterest = socials.get(5);

        HashMap<Integer, Social> order = new HashMap<>();
        // Key 9 becomes Facebook's order, which puts it last, as the assertion below shows.
        order.put(9, facebook);
        assertTrue(dao.updateOrder(order));
        pinterest.setActive(1);
        HashMap<Integer, Social> states = new HashMap<>();
        // Key 0 doesn't pick the row; Pinterest is found by its id 7.
        states.put(0, pinterest);
        assertTrue(dao.updateActiveStates(states));

        socials = dao.getSocials();
        assertEquals("Facebook", socials.get(5).getName());
        assertEquals("Pinterest", socials.get(4).getName());
        // All six are now active.
        assertEquals(6, dao.getActiveSocialsByDefault().size());
    }

    @Test
    public void anUpdateThatFailsPartwaySavesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        new DatabaseHelper(context).prepareDatabase();
        // The trigger aborts any update of row 7, which is Pinterest, so a batch that touches it
        // fails at that row.
        DatabaseHelperTest.sql(context, "create trigger refuse before update on socials when new._id = 7 begin select raise(abort, 'refused'); end");
        SocialDao dao = new SocialDao(context);
        ArrayList<Social> socials = dao.getSocials();

        HashMap<Integer, Social> order = new HashMap<>();
        order.put(5, socials.get(0));
        // Whichever order the map yields, the refused row makes the whole call return false, and
        // Facebook's new order is not kept.
        order.put(6, socials.get(5));
        assertFalse(dao.updateOrder(order));
        socials.get(0).setActive(0);
        HashMap<Integer, Social> states = new HashMap<>();
        states.put(0, socials.get(0));
        states.put(1, socials.get(5));
        assertFalse(dao.updateActiveStates(states));

        socials = dao.getSocials();
        assertEquals("Facebook", socials.get(0).getName());
        // Facebook is still first and still active, so neither batch left any change.
        assertTrue(socials.get(0).isActive());
    }
}
