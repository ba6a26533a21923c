/*
 * Pages through a list of image URLs. It creates a zoomable PhotoView for each page when the
 * ViewPager asks for it and removes that view when the page is destroyed. The view itself is the
 * page key, and isViewFromObject matches it by identity. A tap on any page finishes the hosting
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public final class PhotoPagerAdapter
        extends PagerAdapter
        implements View.OnClickListener
{
    private Activity activity;
    private List<String> urls;

    public PhotoPagerAdapter(Activity activity, List<String> urls)
    {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public int getCount()
    {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        final PhotoView view = new PhotoView(activity);
        view.setOnClickListener(this);
        // The image load starts before the view is attached; the view is added to the container
        // and returned as the key for this position.
        ImageLoader.load(view, urls.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }
}
