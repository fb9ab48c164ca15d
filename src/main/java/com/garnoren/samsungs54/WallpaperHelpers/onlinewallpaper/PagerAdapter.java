/*
 * Builds one full-size ImageView page per image URL, loaded with Glide. The page's view itself
 * serves as the key the pager tracks.
 */
package com.garnoren.samsungs54.WallpaperHelpers.onlinewallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.garnoren.samsungs54.R;

import java.util.ArrayList;

/**
 * A page per image URL, showing that image full size.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final Context context;
    private final ArrayList<String> list;

    public PagerAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity holds because instantiateItem returns the very view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The root of item_pager must be an ImageView for this cast to work.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_pager, container, false);
        Glide.with(context).load(list.get(position)).placeholder(R.drawable.img_placeholder).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so removing it undoes the addView of instantiateItem.
        container.removeView((View) object);
    }
}
