/*
 * Caches the views of one abbreviations list row for reuse by FragmentListAdapter.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class AbbreviationViewHolder {
    public LinearLayout nonSector;
    public TextView count;
    public TextView title;
    public TextView sector;
    public TextView content;
}
