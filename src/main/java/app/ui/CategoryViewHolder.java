/*
 * Holds a category tile's background and premium banner images, looked up only when the wrapped
 * view is not the adapter's header.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.generalknowledge.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView background;
    public ImageView premiumBanner;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, View v) {
        super(v);
        if (v == categoryAdapter.header) {
            return; // the header view has no bg or premium banner
        }
        // Both ids must exist in category_item, or these fields stay null.
        background = (ImageView) v.findViewById(R.id.bg);
        premiumBanner = (ImageView) v.findViewById(R.id.premium_banner);
    }
}
