package app.ui;

/**
 * Reads the adapter and layoutManager from the fragment on each call, so onCreateView must have
 * run first.
 */
public final class HomeSpanSizeLookup extends k.b_2 {
    public final HomeFragment fragment;

    public HomeSpanSizeLookup(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // The header (view type 0) spans the whole row, categories take one cell
    @Override
    public int j(int position) {
        return fragment.adapter.getItemViewType(position) == 0 ? fragment.layoutManager.E : 1;
    }
}
