package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Reads the adapter and layoutManager from the fragment on each call, so onCreateView must have
 * run first.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeFragment fragment;

    public HomeSpanSizeLookup(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // The header (view type 0) spans the whole row, categories take one cell
    @Override
    public int getSpanSize(int position) {
        return fragment.adapter.getItemViewType(position) == 0 ? fragment.layoutManager.getSpanCount() : 1;
    }
}
