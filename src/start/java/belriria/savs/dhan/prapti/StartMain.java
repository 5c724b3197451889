package belriria.savs.dhan.prapti;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: not part of the test run. It points the app at
 * the ad server given as -Dadserver, starts MainActivity, waits for its downloads, prints the five
 * sections and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    @Test
    public void start() throws Exception {
        // Must be set before the activity starts, because onCreate begins the downloads with this
        // address.
        Constant.AD_SERVER_URL = System.getProperty("adserver", Constant.AD_SERVER_URL);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this wait the counts print as zero, since the lists fill only when their
        // downloads end.
        Served.awaitDownloads();

        ListView sections = activity.findViewById(R.id.sections);
        for (int i = 0; i < sections.getAdapter().getCount(); i++) {
            System.out.println(i + ": " + sections.getAdapter().getItem(i));
        }
        System.out.println("Served apps: list " + AdListData.getArrAdListData().size()
                + ", gift " + GiftData.getArrAdListData().size()
                + ", ban " + BanData.getArrAdListData().size());

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the window has no width or height yet.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target/ must already exist.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
