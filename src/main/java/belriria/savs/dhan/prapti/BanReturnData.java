package belriria.savs.dhan.prapti;

import java.util.ArrayList;

/**
 * An app of the ad slots of fourthactivity; the list starts empty until its download has served it.
 */
public class BanReturnData extends AppData {
    private static ArrayList<BanReturnData> arrAdListData = new ArrayList<BanReturnData>();

    public static ArrayList<BanReturnData> getArrAdListData() {
        return arrAdListData;
    }

    /**
     * Swaps the list; a reference fetched earlier still points at the old one.
     */
    public static void setArrAdListData(ArrayList<BanReturnData> arr_data) {
        arrAdListData = arr_data;
    }
}
