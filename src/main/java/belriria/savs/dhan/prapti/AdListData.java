package belriria.savs.dhan.prapti;

import java.util.ArrayList;

/**
 * An app of the exit list; the list starts empty until its download has served it.
 */
public class AdListData extends AppData {
    /**
     * Static, so the list outlives every activity and test until it is replaced.
     */
    private static ArrayList<AdListData> arrAdListData = new ArrayList<AdListData>();

    public static ArrayList<AdListData> getArrAdListData() {
        return arrAdListData;
    }

    /**
     * Swaps the list; a reference fetched earlier still points at the old one.
     */
    public static void setArrAdListData(ArrayList<AdListData> arr_data) {
        arrAdListData = arr_data;
    }
}
