/*
 * Fills a ListView with one row per string of the given array, each row built from the raw_list
 * layout; rows handed back for reuse keep a ViewHolder in their tag, so only a freshly inflated
 * row looks up its TextView.
 */
package belriria.savs.dhan.prapti;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListAdapter1 extends BaseAdapter {
    Activity activity;
    String[] arr_data;
    LayoutInflater inflater;

    public ListAdapter1(ThirdActivity mActivity, String[] arr_list) {
        this.arr_data = arr_list;
        this.activity = mActivity;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count is the array's length, so an empty array gives an empty list.
        return arr_data.length;
    }

    @Override
    public Object getItem(int position) {
        // Both the item and its id are just the position; the strings themselves are read only in
        // getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ListAdapter1.ViewHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.raw_list, null);
            holder = new ListAdapter1.ViewHolder();
            holder.text = (TextView) vi.findViewById(R.id.text);
            // Keeping the holder in the tag is what lets the else branch find the TextView of a
            // reused row without another lookup.
            vi.setTag(holder);
        } else {
            holder = (ListAdapter1.ViewHolder) vi.getTag();
        }
        holder.text.setText(arr_data[position]);

        return vi;
    }

    public static class ViewHolder {
        public TextView text;
    }
}
