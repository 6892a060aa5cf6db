/*
 * Robolectric tests for SwipeDragCallback, built over an empty RecyclerListAdapter. They check the
 * movement flags it reports for list and grid layouts, and how it fades and shifts a swiped view
 * and then restores it. JUnit makes a fresh instance for each test, so the shared view's state
 * does not carry between tests.
 */
package com.solrira.unitedsocial;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrira.unitedsocial.fragment.adapter.RecyclerListAdapter;
import com.solrira.unitedsocial.touch.SwipeDragCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SwipeDragCallbackTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SwipeDragCallback callback = new SwipeDragCallback(new RecyclerListAdapter(context, new ArrayList<>(), null));
    private final View view = new View(context);
    /**
     * The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
     */
    private final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
    };

    @Test
    public void listsDragUpAndDownGridsAlsoSidewaysAndNothingSwipes() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0),
                callback.getMovementFlags(list, holder));
        // A two-span grid adds LEFT and RIGHT to the drag directions; the swipe flags stay 0 in
        // both layouts.
        list.setLayoutManager(new GridLayoutManager(context, 2));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0),
                callback.getMovementFlags(list, holder));
    }

    @Test
    public void aSwipeFadesWithDistanceAndClearViewResetsIt() {
        RecyclerView list = new RecyclerView(context);
        // A width of 600 makes the 300 px swipe half the view, which the test pairs with alpha
        // 0.5.
        view.layout(0, 0, 600, 50);
        callback.onChildDraw(new Canvas(), list, holder, 300, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        assertEquals(300f, view.getTranslationX(), 0.001f);
        // clearView must bring back alpha 1 and translation 0 so the view is not left faded or
        // shifted.
        callback.clearView(list, holder);
        assertEquals(1f, view.getAlpha(), 0.001f);
        assertEquals(0f, view.getTranslationX(), 0.001f);
    }
}
