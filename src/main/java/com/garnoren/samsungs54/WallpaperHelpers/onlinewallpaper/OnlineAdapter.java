/*
 * Binds a list of image URLs to grid cells and loads each one with Glide, showing a placeholder
 * until it arrives. A tap hands IntersitialLoader an intent for WallpaperPagerActivity that
 * carries the tapped position and the full list, so the pager pages through the same images.
 */
package com.garnoren.samsungs54.WallpaperHelpers.onlinewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnoren.samsungs54.Ads.IntersitialLoader;
import com.garnoren.samsungs54.R;
import com.garnoren.samsungs54.wallpaper.onlinewallpaper.WallpaperPagerActivity;

import java.util.ArrayList;

/**
 * A cell per image URL; a tap opens the pager at that position with the whole list.
 */
public class OnlineAdapter extends RecyclerView.Adapter<OnlineAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<String> list;

    public OnlineAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell comes from item_online_wallpaper, which must contain an ImageView with the id
        // imageView for the holder to find.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_online_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).placeholder(R.drawable.img_placeholder).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WallpaperPagerActivity.class);
                // The position is read when the tap happens rather than taken from the bound
                // position, so it stays right if items move after binding.
                intent.putExtra("pos", holder.getAdapterPosition());
                intent.putStringArrayListExtra("list", list);
                // This cast requires the adapter to be built with an Activity as its context.
                IntersitialLoader.loadandshowAdmob((Activity) context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
