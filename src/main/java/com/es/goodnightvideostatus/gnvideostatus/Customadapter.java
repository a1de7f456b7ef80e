/*
 * Binds the shared list of VideoModel entries into RecyclerView rows and reports taps back to its
 * owner. Each bind sets the title, loads the thumbnail url through Glide and colors the row from
 * the entry's iscurrentclick flag. The adapter itself never changes that flag, so the owner must
 * set it and rebind the rows before the highlight moves.
 */
package com.es.goodnightvideostatus.gnvideostatus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.es.goodnightvideostatus.R;

import java.util.ArrayList;

/**
 * One row per video: its thumbnail and title. The row of the video whose iscurrentclick is set is
 * marked with a highlight; a row tap is handed to the callback with its position.
 */
public class Customadapter extends RecyclerView.Adapter<Customadapter.ViewHolder> {

    public interface CatAdapterbigCallback {
        void onItemClicked(int position);
    }

    private Context context;
    private ArrayList<VideoModel> arrayList;
    private CatAdapterbigCallback callback;

    public Customadapter(Context context, ArrayList<VideoModel> arrayList, CatAdapterbigCallback callback) {
        this.context = context;
        // The list is kept by reference, so changes the owner makes to it appear on the next bind.
        this.arrayList = arrayList;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoModel model = arrayList.get(position);
        holder.tvTitle.setText(model.getTitle());
        Glide.with(context).load(model.getImage()).into(holder.ivThumb);
        // The background is set in both branches because a recycled row would otherwise keep the
        // color of the entry it showed before.
        holder.itemView.setBackgroundColor(model.isIscurrentclick() ? Color.parseColor("#FFE082") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, so it stays
                // right after items move. While a layout is pending it can be NO_POSITION (-1).
                callback.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
