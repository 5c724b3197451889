package belriria.savs.dhan.prapti;

import android.graphics.Bitmap;

/**
 * One app served by the ad server: its name, package, icon address and the icon itself.
 */
public class AppData {
    /**
     * Every field stays null until its setter runs; nothing here checks for null or empty values.
     */
    private String app_name;
    private String package_name;
    private String app_icon;
    /**
     * The decoded icon; screens draw this bitmap, while app_icon holds only its address.
     */
    private Bitmap bmp;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }
}
