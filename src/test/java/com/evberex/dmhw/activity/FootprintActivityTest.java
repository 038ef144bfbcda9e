/*
 * Robolectric tests of the footprint screen. Each test stores a user JSON in preferences, starts
 * the activity and waits for the loading dialog to close, then checks list order, item clicks,
 * paging, the empty view and the back button.
 */
package com.evberex.dmhw.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evberex.dmhw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FootprintActivityTest {

    /**
     * Polls at most 100 times at 50 ms, about 5 s in all, and runs queued main-looper tasks each
     * time so that handler messages from the network thread get delivered.
     */
    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private FootprintActivity open(String userid) throws Exception {
        // Must be written before setup, because onCreate reads this preference through Gson.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("user", "{\"userid\":\"" + userid + "\"}").commit();
        FootprintActivity activity = Robolectric.setupActivity(FootprintActivity.class);
        // Expects that a dialog was shown; the next assertion fails if it is still showing after
        // the wait.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void listsNewestFirstOpensTappedCommodityAndAppendsNextPage() throws Exception {
        FootprintActivity activity = open("42");
        assertEquals("Pillow", ((TextView) activity.footprintRecycler.getChildAt(0)).getText());
        // Tapping the second row should start CommodityActivity with that row's shop id as the
        // extra.
        activity.footprintRecycler.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10", intent.getStringExtra("shopId"));
        // Showing position 9 binds the last of the first page's 10 rows, which asks for the next
        // page, so the count should grow to 11.
        activity.footprintRecycler.scrollToPosition(9);
        idleUntil(() -> activity.footprintRecycler.getAdapter().getItemCount() > 10);
        assertEquals(11, activity.footprintRecycler.getAdapter().getItemCount());
    }

    @Test
    public void showsEmptyViewToUserWithNoneAndBackCloses() throws Exception {
        FootprintActivity activity = open("7");
        // User 7 gets an empty list, so the adapter shows the empty view with this text.
        assertEquals("No footprints yet", ((TextView) activity.findViewById(R.id.empty_txt)).getText());
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
