/*
 * Shows the category list as a RecyclerView grid. Each row inflates main_recylcle_item and is
 * bound to the Arabic name of one category and the drawable found under that category's image
 * name. A click handler passes that same Category object to the listener given at construction.
 * The adapter keeps the list it was given rather than a copy, reads it on every bind, and reports
 * its size as the item count.
 */
package com.zenvatix.learnarabicletters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.model.Category;

import java.util.List;

/**
 * The home grid: one tile per category, its picture and Arabic name. A tap hands the tile's
 * category to the listener.
 */
public class StartFragmentAdapter extends RecyclerView.Adapter<StartFragmentAdapter.ViewHolder> {

    public interface OnStartFragmentRecycleClickListener {
        void onStartFragmentRecycleClickListener(Category category);
    }

    /**
     * Called on every tile tap without a null check, so a null listener throws as soon as a tile
     * is tapped.
     */
    private final OnStartFragmentRecycleClickListener listener;
    private final List<Category> categories;

    public StartFragmentAdapter(OnStartFragmentRecycleClickListener listener, List<Category> categories) {
        this.listener = listener;
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_recylcle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        Context context = holder.itemView.getContext();
        holder.txtTitle.setText(category.getCatNameArabic());
        // The ad tile has no picture until the ad is read.
        holder.imageView.setImageResource(category.getImage() == null ? 0
                : context.getResources().getIdentifier(category.getImage(), "drawable", context.getPackageName()));
        // A new handler is set on every bind, so a recycled holder always hands over the category
        // now bound to it, not one from an earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStartFragmentRecycleClickListener(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Finds the two views once per inflated row, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView txtTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
