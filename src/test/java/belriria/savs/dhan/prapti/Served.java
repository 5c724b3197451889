package belriria.savs.dhan.prapti;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;

/** Clears what a run of the app leaves behind, and waits for the app's downloads. */
final class Served {
    private Served() {
    }

    static void reset() {
        AdListData.setArrAdListData(new ArrayList<AdListData>());
        GiftData.setArrAdListData(new ArrayList<GiftData>());
        BanData.setArrAdListData(new ArrayList<BanData>());
        BanReturnData.setArrAdListData(new ArrayList<BanReturnData>());
        // Zeroed so awaitDownloads waits for this run's downloads, not the previous run's.
        MainActivity.list_act = MainActivity.gift_act = 0;
        ThirdActivity.ban_act = fourthactivity.ban_return_act = 0;
        Constant.arr_data = new String[] {};
    }

    /** Idles the main looper until the four downloads have posted their results, 20 s at most. */
    static void awaitDownloads() throws InterruptedException {
        // 400 rounds of 50 ms sleep make the 20 s limit.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each flag turns 1 when its download ends, failed or not, so a sum of 4 means all
            // four ended.
            if (MainActivity.list_act + MainActivity.gift_act + ThirdActivity.ban_act
                    + fourthactivity.ban_return_act == 4) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("downloads did not finish");
    }
}
