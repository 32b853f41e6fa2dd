/*
 * Feeds a RecyclerView one image cell per Custom_Items entry, in list order. onCreateViewHolder
 * inflates custom_items, whose root must be an ImageView for the cast to hold. onBindViewHolder
 * asks Glide to load that entry's image URL into the cell, showing the placeholder drawable until
 * it arrives. getItemCount ties the grid's length to the list, which is held as passed, not
 * copied.
 */
package com.calbevel.BMW_R1200GS_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The wallpaper grid: one cell per item, in list order, each loading the item's image with Glide.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each cell to the parent itself.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImage()).placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
