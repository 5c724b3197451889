/*
 * Runs MainActivity under Robolectric against a local AdServer fed from the sample folder. The
 * tests check what the four downloads put into the static lists, that a section tap starts
 * ThirdActivity, and how back behaves before and after the exit list has loaded. Each test starts
 * from lists and flags cleared by Served.reset, with Constant.AD_SERVER_URL pointed at the port
 * the server picked.
 */
package belriria.savs.dhan.prapti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import adserver.AdServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        Served.reset();
        // Port 0 lets the system pick a free port, which port() then reads back for the URL.
        server = new AdServer(0, Paths.get("stubs/server/sample"));
        Constant.AD_SERVER_URL = "http://127.0.0.1:" + server.port() + "/creative/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The downloads' results reach the static lists on the main looper, which awaitDownloads
        // idles until all four flags are set.
        Served.awaitDownloads();
        return activity;
    }

    private static void assertServed(List<? extends AppData> apps, int count, String firstName,
            String firstPackage) {
        assertEquals(count, apps.size());
        assertEquals(firstName, apps.get(0).getApp_name());
        assertEquals(firstPackage, apps.get(0).getPackage_name());
        for (AppData app : apps) {
            // Every served icon must have been fetched and decoded; the sample icons are 48 pixels
            // wide.
            assertEquals(48, app.getBmp().getWidth());
        }
    }

    @Test
    public void startFillsTheListsFromTheServerAndOpensASection() throws Exception {
        MainActivity activity = start();

        // Counts and first entries follow the sample folder: three exit-list apps, four gift apps,
        // and the same nine for both ad-slot lists.
        assertServed(AdListData.getArrAdListData(), 3, "वास्तु शास्त्र", "com.example.vastu");
        assertServed(GiftData.getArrAdListData(), 4, "हनुमान चालीसा", "com.example.chalisa");
        assertServed(BanData.getArrAdListData(), 9, "वास्तु शास्त्र", "com.example.vastu");
        assertServed(BanReturnData.getArrAdListData(), 9, "वास्तु शास्त्र", "com.example.vastu");

        ListView sections = activity.findViewById(R.id.sections);
        assertEquals(5, sections.getAdapter().getCount());
        sections.performItemClick(null, 3, 3);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("pos", -1));
    }

    @Test
    public void failedDownloadsLeaveTheListsEmpty() throws Exception {
        // The server answers {"success":0}: it has no lists.
        server.stop();
        // An empty temporary folder has no list files, so every request gets the failure answer
        // and the lists stay empty.
        server = new AdServer(0, Files.createTempDirectory("empty"));
        Constant.AD_SERVER_URL = "http://127.0.0.1:" + server.port() + "/creative/";
        start();
        assertTrue(AdListData.getArrAdListData().isEmpty());
        assertTrue(BanData.getArrAdListData().isEmpty());

        // Nothing answers at all.
        Served.reset();
        // With the server stopped, every connection fails; the reset above clears the flags left
        // set by the first start, without which awaitDownloads would return at once.
        server.stop();
        start();
        assertTrue(GiftData.getArrAdListData().isEmpty());
        assertTrue(BanReturnData.getArrAdListData().isEmpty());
    }

    @Test
    public void backShowsTheExitListOnceLoaded() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView apps = dialog.getListView();
        assertEquals(3, apps.getAdapter().getCount());
        TextView name = apps.getAdapter().getView(1, null, apps).findViewById(R.id.appname);
        assertEquals("लक्ष्मी मंत्र", name.getText().toString());

        apps.performItemClick(null, 1, 1);
        // Idling the main looper runs whatever the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.laxmi",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Tapping an app opens its page without finishing the activity; only Exit below does that.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheListHasLoadedFinishesAtOnce() throws Exception {
        // A server that takes the request and never answers, until it is closed.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            Constant.AD_SERVER_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/creative/";
            // Nothing is awaited here, so the downloads are still stalled on the silent socket and
            // list_act is 0 when back is pressed.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.onBackPressed();
            assertNull(ShadowAlertDialog.getLatestDialog());
            assertTrue(activity.isFinishing());
        }
        // Closing the socket lets the stalled downloads end, and waiting for them keeps their late
        // results out of the next test.
        Served.awaitDownloads();
    }
}
