/*
 * Fills a RecyclerView from a list of item; each bind looks the cell's views up again, since its
 * anonymous holder keeps no references to them.
 */
package com.example.telugufairytales1;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * One main_list_item cell per item: its title, and its image loaded from its URL.
 */
public class main_list_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: main_list_adapter1 adds to it after super returns, and getItemCount reads
     * its size on each call.
     */
    final ArrayList<item> list;

    public main_list_adapter(ArrayList<item> list) { this.list = list; }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_item, parent, false)) {};
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.image);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(list.get(position).getTitle());
        // Picasso cancels any earlier load into this ImageView, so a recycled cell doesn't end on
        // a stale image.
        Picasso.with(image.getContext()).load(list.get(position).getImage_resource()).into(image);
    }
    @Override
    public int getItemCount() { return list.size(); }
}
