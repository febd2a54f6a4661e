/*
 * A plain holder of row views with no behaviour; callers set and read its fields directly.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViewHolder {
  public TextView column1;
  public TextView column2;
  public TextView column3;
  public LinearLayout header;
  public TextView subtitle;
  public TextView title;
}
