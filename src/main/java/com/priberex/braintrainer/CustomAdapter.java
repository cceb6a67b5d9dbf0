/*
 * Feeds the menu list one ImageView per entry of the images array, matched by index, so row k
 * shows images[k]. getItem returns that resource id and getItemId returns the row position.
 */
package com.priberex.braintrainer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Menu rows: one picture a row, in the order of the array, so row k is game k.
 */
public class CustomAdapter extends BaseAdapter {

    Context context;
    int[] images;

    public CustomAdapter(Context context, int[] images) {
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
        // Reuses the view the list hands back. The cast holds because every view this adapter
        // creates is an ImageView.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setAdjustViewBounds(true);
        // Set on every call, for new and reused views alike, so a reused view never keeps an
        // earlier row's picture.
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
