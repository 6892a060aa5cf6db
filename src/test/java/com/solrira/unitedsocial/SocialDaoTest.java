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
        order.put(9, facebook);
        assertTrue(dao.updateOrder(order));
        pinterest.setActive(1);
        HashMap<Integer, Social> states = new HashMap<>();
        states.put(0, pinterest);
        assertTrue(dao.updateActiveStates(states));

        socials = dao.getSocials();
        assertEquals("Facebook", socials.get(5).getName());
        assertEquals("Pinterest", socials.get(4).getName());
        assertEquals(6, dao.getActiveSocialsByDefault().size());
    }
}
