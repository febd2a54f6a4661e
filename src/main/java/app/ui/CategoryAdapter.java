/*
 * Feeds a RecyclerView with QuizCategory tiles, optionally preceded by one header view at position
 * 0 that shifts every category index by one. Binding sets each tile's icon and attaches a
 * CategoryClickListener for that category. It shows the premium banner for highlighted categories
 * only when the user is not premium.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.AdLog;
import app.quiz.QuizCategory;

import com.galrifen.generalknowledge.R;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List items;
    public View header;

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        // With a header the count is one more than the number of items; for example, 12 categories
        // give 13 rows.
        if (header == null) {
            return items.size();
        }
        return items.size() + 1;
    }

    // View type 0 is the header, 1 a category item.
    @Override
    public final int getItemViewType(int position) {
        if (header != null) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }
        return 1;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            return;
        }
        // With a header, layout position 4 maps to items index 3; without a header the position is
        // used unchanged.
        int layoutPosition = viewHolder.getLayoutPosition();
        int adapterPosition = header != null ? layoutPosition - 1 : layoutPosition;

        QuizCategory category = (QuizCategory) items.get(adapterPosition);
        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder item = (CategoryViewHolder) viewHolder;
            item.background.setImageResource(category.iconResId);
            if (category.highlighted && !AdLog.isPremium()) {
                item.premiumBanner.setVisibility(View.VISIBLE);
            } else {
                item.premiumBanner.setVisibility(View.INVISIBLE);
            }
            item.background.setOnClickListener(new CategoryClickListener(this, category));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The supplied header view is wrapped as it is rather than inflated. Its holder's image
        // fields stay null, which is why binding returns early for view type 0.
        if (header != null && viewType == 0) {
            return new CategoryViewHolder(this, header);
        }
        return new CategoryViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }
}
