/*
 * Pages a ViewPager through three parallel arrays, one page per sign, inflating each page when the
 * pager asks for it and removing it when the pager lets it go.
 */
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
    String[] signs;
    String[] tips;
    int[] sign_images;
    LayoutInflater inflater;

    public ViewPagerAdapter(Context context, String[] signs, String[] tips,
                            int[] sign_images) {
        this.signs = signs;
        this.tips = tips;
        this.sign_images = sign_images;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from signs alone, so tips and sign_images must be at least as long, or
        // instantiateItem fails on the later pages.
        return signs.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page's key, so identity decides
        // whether a view belongs to a page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false and adding the view by hand below lets that same view
        // be returned as the key.
        View itemView = inflater.inflate(R.layout.viewpager_item, container,
                false);
        ((TextView) itemView.findViewById(R.id.sign)).setText(signs[position]);
        ((TextView) itemView.findViewById(R.id.tip)).setText(tips[position]);
        ((ImageView) itemView.findViewById(R.id.sign_image)).setImageResource(sign_images[position]);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
