package core;

import com.galrifen.generalknowledge.R;

/** The attributes of CustomFontTextView: 0 bold, 1 italic, 2 normal font path, 3 stroke colour, 4 stroke width. */
public final class FontStyleable {
    public static final int[] attrs = R.styleable.CustomFontTextView;
}
