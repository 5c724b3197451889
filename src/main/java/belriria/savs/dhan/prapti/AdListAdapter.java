/*
 * Binds ad entries into list rows, each showing an app name, an icon and a star image. Names and
 * the row count come from the list passed to the constructor, while icons come from the static
 * AdListData list, so both lists must hold the same entries in the same order.
 */
package belriria.savs.dhan.prapti;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class AdListAdapter extends BaseAdapter {
    Activity activity;
    ArrayList<AdListData> arr_data;
    LayoutInflater inflater;
    /**
     * Three star drawables; the random index in getView picks one of slots 0 to 2.
     */
    int[] rt_img = new int[] { R.drawable.ad_star1, R.drawable.ad_star2,
            R.drawable.ad_star3 };
    /**
     * min and max are the inclusive bounds of that random index.
     */
    int min = 0;
    int max = 2;

    public AdListAdapter(MainActivity mActivity, ArrayList<AdListData> arr_list) {
        this.arr_data = arr_list;
        this.activity = mActivity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arr_data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the AdListData entry at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final AdListAdapter.ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; the holder stored in its
            // tag spares the findViewById lookups when the row is reused.
            vi = inflater.inflate(R.layout.adview_listitem_exit, null);
            holder = new AdListAdapter.ViewHolder();
            holder.text = (TextView) vi.findViewById(R.id.appname);
            holder.app_img = (ImageView) vi.findViewById(R.id.appicon);
            holder.rate_img = (ImageView) vi.findViewById(R.id.apprating);
            vi.setTag(holder);
        } else {
            holder = (AdListAdapter.ViewHolder) vi.getTag();
        }
        // The position must also be valid in the static list, since getCount only measures
        // arr_data.
        holder.app_img.setImageBitmap(AdListData.getArrAdListData()
                .get(position).getBmp());

        // Random star rating image for each item
        Random r = new Random();
        // nextInt(2 - 0 + 1) + 0 yields 0, 1 or 2, and because the pick is made on every bind, a
        // row's stars can change when it scrolls back into view.
        int randomIndex = r.nextInt((max - min) + 1) + min;
        holder.text.setText(arr_data.get(position).getApp_name());
        holder.rate_img.setImageResource(rt_img[randomIndex]);

        return vi;
    }

    public static class ViewHolder {
        public ImageView app_img;
        public TextView text;
        public ImageView rate_img;
    }
}
