package belriria.savs.dhan.prapti;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page a sign: its name, its image and its tip, matched by index.
 */
public class ViewPagerAdapter extends PagerAdapter {
    String[] rank;
    String[] country;
    int[] flag;
    LayoutInflater inflater;

    public ViewPagerAdapter(Context context, String[] rank, String[] country,
                            int[] flag) {
        this.rank = rank;
        this.country = country;
        this.flag = flag;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return rank.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.viewpager_item, container,
                false);
        ((TextView) itemView.findViewById(R.id.rank)).setText(rank[position]);
        ((TextView) itemView.findViewById(R.id.country)).setText(country[position]);
        ((ImageView) itemView.findViewById(R.id.flag)).setImageResource(flag[position]);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
