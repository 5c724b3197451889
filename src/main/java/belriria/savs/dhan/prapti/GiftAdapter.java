/*
 * Binds gift entries into rows that show a pulsing app icon and a random star image. Unlike
 * AdListAdapter, both the bitmap and the row count come from the list passed in. One fade
 * animation built in the constructor is started on every row as it is bound.
 */
package belriria.savs.dhan.prapti;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class GiftAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<GiftData> arr_data;
    LayoutInflater inflater;
    Animation animation0;
    int[] rt_img = new int[] { R.drawable.ad_star1, R.drawable.ad_star2,
            R.drawable.ad_star3 };
    int min = 0;
    int max = 2;

    public GiftAdapter(GiftActivity giftActivity,
                       ArrayList<GiftData> arr_gift) {
        this.arr_data = arr_gift;
        this.activity = giftActivity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Endless pulsing fade for the gift icons
        animation0 = new AlphaAnimation(.5f, 1.0f);

        animation0.setInterpolator(new AccelerateInterpolator());
        animation0.setStartOffset(150);
        animation0.setDuration(450);
        animation0.setRepeatCount(Animation.INFINITE);
        animation0.setRepeatMode(Animation.REVERSE);

    }

    @Override
    public int getCount() {
        return arr_data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the GiftData entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;
        if (convertView == null) {
            // A recycled row already carries its ViewHolder in its tag, so inflation and view
            // lookups happen only for new rows.
            vi = inflater.inflate(R.layout.raw_gift, null);
            holder = new ViewHolder();
            holder.app_img = (ImageView) vi.findViewById(R.id.appicon);
            holder.rate_img = (ImageView) vi.findViewById(R.id.app_rate);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        holder.app_img.setImageBitmap(arr_data.get(position).getBmp());
        // Started again on every bind, so a reused row restarts its pulse; the same Animation
        // object is shared by all rows.
        holder.app_img.startAnimation(animation0);
        Random r = new Random();
        // max - min + 1 is 3, so the index is 0, 1 or 2, one per star drawable, chosen anew each
        // time the row is bound.
        int randomIndex = r.nextInt((max - min) + 1) + min;
        holder.rate_img.setImageResource(rt_img[randomIndex]);

        return vi;
    }

    public static class ViewHolder {
        public ImageView app_img;
        public ImageView rate_img;
    }
}
