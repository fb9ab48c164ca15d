/*
 * Supplies grid cells that each show one drawable resource, taken from the static built-in list or
 * from an array passed in; the grid position indexes that array.
 */
package com.garnoren.samsungs54.WallpaperHelpers.WallpaperSet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.garnoren.samsungs54.R;

/**
 * Grid cells, one image each, in the order of the array it is given.
 */
public class AdapterWallpaper extends BaseAdapter {

    /**
     * The built-in wallpapers in grid order; WallpaperLargeView indexes it with the grid position.
     */
    public static int[] list = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3};

    private final Context context;
    private final int[] images;

    public AdapterWallpaper(Context context) {
        this(context, list);
    }

    public AdapterWallpaper(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only its image changes, so size, crop and padding
        // are set once, when the view is new.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (200 * context.getResources().getDisplayMetrics().density)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(4, 4, 4, 4);
        }
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
