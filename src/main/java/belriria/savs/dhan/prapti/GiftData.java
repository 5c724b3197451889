package belriria.savs.dhan.prapti;

import java.util.ArrayList;

/**
 * An app of the gift screen; the list starts empty until its download has served it.
 */
public class GiftData extends AppData {
    private static ArrayList<GiftData> arrAdListData = new ArrayList<GiftData>();

    public static ArrayList<GiftData> getArrAdListData() {
        return arrAdListData;
    }

    public static void setArrAdListData(ArrayList<GiftData> arr_data) {
        // Swaps the list; a reference fetched earlier still points at the old one.
        arrAdListData = arr_data;
    }
}
