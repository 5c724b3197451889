/*
 * Drives ThirdActivity, fourthactivity, secondpager and GiftActivity under Robolectric without a
 * server: the served lists are filled by hand through their setters, and Served.reset clears them
 * before each test. The tests check that a tip list shows the titles for its pos and opens the
 * matching text, and that a missing pos leads to the zodiac pager. They also check that the nine
 * ad slots show served icons only when nine are present and ask before opening a store page, and
 * that the gift button leads to a grid that opens store pages.
 */
package belriria.savs.dhan.prapti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The nine slot ids in slot order; SLOTS[i] must show entry i of the served list.
     */
    private static final int[] SLOTS = { R.id.ad0, R.id.ad1, R.id.ad2, R.id.ad3, R.id.ad4,
            R.id.ad5, R.id.ad6, R.id.ad7, R.id.ad8 };

    @Before
    public void setUp() {
        Served.reset();
    }

    private static ThirdActivity tipList(int pos) {
        Intent intent = new Intent().putExtra("pos", pos);
        // The section index from MainActivity arrives as "pos", which picks the tip list shown.
        return Robolectric.buildActivity(ThirdActivity.class, intent).setup().get();
    }

    /** Taps a row of the tip list and opens the tip page that the tap starts. */
    private static String tapRow(ThirdActivity list, int row) {
        ((ListView) list.findViewById(R.id.list)).performItemClick(null, row, row);
        // The tap only starts fourthactivity, so the started intent is read and built into an
        // activity by hand to reach the page's text.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(fourthactivity.class.getName(), next.getComponent().getClassName());
        fourthactivity page = Robolectric.buildActivity(fourthactivity.class, next).setup().get();
        return ((TextView) page.findViewById(R.id.textview)).getText().toString();
    }

    @Test
    public void tipListOpensTheTappedTip() {
        ThirdActivity list = tipList(2);
        // For pos 2, titles and texts come from the data3 and data3a arrays, matched by row.
        String[] titles = list.getResources().getStringArray(R.array.data3);
        ListView rows = list.findViewById(R.id.list);
        assertEquals(titles.length, rows.getAdapter().getCount());
        TextView row = rows.getAdapter().getView(1, null, rows).findViewById(R.id.text);
        assertEquals(titles[1], row.getText().toString());
        assertEquals(list.getResources().getStringArray(R.array.data3a)[1], tapRow(list, 1));

        // For pos 4, the page opened from row 2 shows entry 2 of Constant.arr_data2.
        assertEquals(Constant.arr_data2[2], tapRow(tipList(4), 2));
    }

    @Test
    public void noPosOpensTheZodiacPager() {
        ThirdActivity list = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        // Without "pos", ThirdActivity starts secondpager and finishes itself, so the list is
        // never used.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(secondpager.class.getName(), next.getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void zodiacPagerShowsTwelveSigns() {
        secondpager pager = Robolectric.buildActivity(secondpager.class).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.pager);
        // Twelve pages, one per sign; the first page is readable at once, while page 11 exists
        // only after the jump below is laid out by idling the looper.
        assertEquals(12, viewPager.getAdapter().getCount());
        TextView tip = viewPager.findViewById(R.id.tip);
        assertEquals("मेष", ((TextView) viewPager.findViewById(R.id.sign)).getText().toString());
        assertTrue(tip.getText().toString().startsWith("घर के दक्षिण भाग"));

        viewPager.setCurrentItem(11, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("मीन", ((TextView) viewPager.getChildAt(viewPager.getChildCount() - 1)
                .findViewById(R.id.sign)).getText().toString());
    }

    private static <T extends AppData> ArrayList<T> apps(Class<T> type, int count)
            throws Exception {
        ArrayList<T> apps = new ArrayList<T>();
        for (int i = 0; i < count; i++) {
            // Every AppData subclass used here needs a public no-argument constructor for this
            // reflection; entry i gets the name "App i", the package com.example.app followed by
            // i, and its own 8 by 8 bitmap.
            T app = type.getDeclaredConstructor().newInstance();
            app.setApp_name("App " + i);
            app.setPackage_name("com.example.app" + i);
            app.setBmp(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            apps.add(app);
        }
        return apps;
    }

    /** Nine entries fill the slots; a tap asks before it opens the store, and "No" opens nothing. */
    private static void assertSlots(Activity screen, ArrayList<? extends AppData> apps) {
        // assertSame proves each slot shows the very bitmap of its entry, not a copy.
        for (int i = 0; i < 9; i++) {
            ImageView slot = screen.findViewById(SLOTS[i]);
            assertSame(apps.get(i).getBmp(), ((BitmapDrawable) slot.getDrawable()).getBitmap());
        }
        screen.findViewById(R.id.ad4).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("App 4", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.ad4).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.app4",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void adSlotsShowNineServedAppsAndOpenTheirStorePage() throws Exception {
        BanData.setArrAdListData(apps(BanData.class, 9));
        BanReturnData.setArrAdListData(apps(BanReturnData.class, 9));
        ThirdActivity list = tipList(2);
        assertSlots(list, BanData.getArrAdListData());
        // The slots of fourthactivity come from BanReturnData.
        BanData.setArrAdListData(new ArrayList<BanData>());
        // fourthactivity takes its row as "post", not "pos".
        fourthactivity page = Robolectric.buildActivity(fourthactivity.class,
                new Intent().putExtra("post", 0)).setup().get();
        assertSlots(page, BanReturnData.getArrAdListData());
    }

    @Test
    public void adSlotsKeepTheirImagesUnlessNineAreServed() throws Exception {
        // Eight entries, one short of the nine slots, leave the slots on the ad_slot drawable; ad0
        // is checked as the example.
        BanData.setArrAdListData(apps(BanData.class, 8));
        ThirdActivity list = tipList(2);
        ImageView slot = list.findViewById(R.id.ad0);
        assertEquals(R.drawable.ad_slot, shadowOf(slot.getDrawable()).getCreatedFromResId());
        // A tap then opens nothing, here with eight entries and on the tip page with none.
        list.findViewById(R.id.ad8).performClick();
        // The tip page here has no entries at all, since reset cleared BanReturnData, and its tap
        // shows no dialog either.
        Robolectric.buildActivity(fourthactivity.class, new Intent().putExtra("post", 0)).setup()
                .get().findViewById(R.id.ad8).performClick();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void giftButtonOpensTheGiftGrid() throws Exception {
        // Four gift entries give a grid of four cells; cell 2 shows entry 2's bitmap, and tapping
        // it opens com.example.app2.
        GiftData.setArrAdListData(apps(GiftData.class, 4));
        ThirdActivity list = tipList(2);
        list.findViewById(R.id.gift_app).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), next.getComponent().getClassName());

        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, next).setup().get();
        GridView grid = gift.findViewById(R.id.grid);
        assertEquals(4, grid.getAdapter().getCount());
        ImageView icon = grid.getAdapter().getView(2, null, grid).findViewById(R.id.appicon);
        assertSame(GiftData.getArrAdListData().get(2).getBmp(),
                ((BitmapDrawable) icon.getDrawable()).getBitmap());
        grid.performItemClick(null, 2, 2);
        assertEquals("market://details?id=com.example.app2",
                shadowOf(gift).getNextStartedActivity().getDataString());
    }
}
