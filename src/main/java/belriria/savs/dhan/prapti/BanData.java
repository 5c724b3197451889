package belriria.savs.dhan.prapti;

import java.util.ArrayList;

/**
 * An app of the ad slots of ThirdActivity; the list starts empty until its download has served it.
 */
public class BanData extends AppData {
    private static ArrayList<BanData> arrAdListData = new ArrayList<BanData>();

    public static ArrayList<BanData> getArrAdListData() {
        return arrAdListData;
    }

    /**
     * Swaps the list; a reference fetched earlier still points at the old one.
     */
    public static void setArrAdListData(ArrayList<BanData> arr_data) {
        arrAdListData = arr_data;
    }
}
