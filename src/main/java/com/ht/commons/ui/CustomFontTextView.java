/*
 * Provides a text view that draws an outline stroke behind its text and loads its typeface from
 * asset font files. The constructor reads strokeWidth, strokeColor and the three font paths from
 * the CustomFontTextView styleable, reads android:textStyle from the XML, and then applies the
 * font through setTypeface. onDraw strokes the text with outlinePaint before the normal fill is
 * drawn over it. A second TextView, outlineView, is kept in step with this view's text, typeface,
 * layout params, measure and layout.
 */
package com.ht.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.galrifen.generalknowledge.R;

import app.tasks.SdkUtils;

public class CustomFontTextView extends AppCompatTextView {

	public String normalFontPath;
	public String boldFontPath;
	public String italicFontPath;
	public Typeface typeface;
	public TextView outlineView = null;
	public TextPaint outlinePaint;
	public int strokeColor = Color.BLACK;
	/**
	 * Zero, the default, turns off both the outline drawing in onDraw and the outline upkeep in
	 * onMeasure.
	 */
	public float strokeWidth = 0.0f;
	/**
	 * Read once from the android namespace and never changed. setTypeface picks the asset font by
	 * this value rather than by its style argument.
	 */
	public final int textStyle;


	// The form that layout inflation calls.
	public CustomFontTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public CustomFontTextView(Context context, AttributeSet attrs,
							  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		outlineView = new TextView(context, attrs);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.CustomFontTextView);
			strokeWidth = a.getDimension(
					R.styleable.CustomFontTextView_strokeWidth,
					0.0f);
			strokeColor = a.getColor(
					R.styleable.CustomFontTextView_strokeColor,
					Color.BLACK);
			normalFontPath = a.getString(R.styleable.CustomFontTextView_normalFontPath);
			boldFontPath = a.getString(R.styleable.CustomFontTextView_boldFontPath);
			italicFontPath = a.getString(R.styleable.CustomFontTextView_italicFontPath);
			a.recycle();
		}

		final String androidxmlns = "http://schemas.android.com/apk/res/android";
		textStyle = attrs != null ? attrs.getAttributeIntValue(androidxmlns, "textStyle", Typeface.NORMAL) : Typeface.NORMAL;
		typeface = getTypeface();
		// Re-applies the current typeface so that setTypeface can swap in the asset font that
		// matches textStyle.
		setTypeface(typeface, textStyle);

		TextPaint paint = outlineView.getPaint();
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		outlineView.setTextColor(strokeColor);
		outlineView.setGravity(getGravity());
		outlineView.setText(getText());
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The outline is drawn first so that super.onDraw paints the filled text over it, leaving
		// only the outer part of the stroke visible.
		if (strokeWidth > 0.0f) {
			if (outlinePaint == null) {
				outlinePaint = new TextPaint();
			}
			TextPaint paint = getPaint();
			// Size, typeface, alignment, flags and alpha are copied from the text paint on every
			// draw, so the stroke matches the glyphs even after those change.
			outlinePaint.setTextSize(paint.getTextSize());
			outlinePaint.setTypeface(paint.getTypeface());
			outlinePaint.setTextAlign(paint.getTextAlign());
			outlinePaint.setFlags(paint.getFlags());
			outlinePaint.setAlpha(paint.getAlpha());
			outlinePaint.setStyle(Paint.Style.STROKE);
			outlinePaint.setColor(strokeColor);
			outlinePaint.setStrokeWidth(strokeWidth);
			String str = getText().toString();
			int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
			int textX = getPaddingLeft();

			SdkUtils.logDebug("paint.getTextAlign() " + getGravity() + " " + (getGravity() & Gravity.CENTER_HORIZONTAL) + " " + (getGravity() & Gravity.RIGHT));
			// Gravity.LEFT shares bits with CENTER_HORIZONTAL, so the test masks the gravity and
			// compares the whole value. A centered view gives 1 & 3 = 1, not 3, and also fails the
			// RIGHT test (1 & 5 = 1, not 5), so it falls to the centered branch.
			if ((getGravity() & Gravity.LEFT) == Gravity.LEFT) {
				SdkUtils.logDebug("paint.getTextAlign left");
				canvas.drawText(str, textX, getBaseline(), outlinePaint);
			} else if ((getGravity() & Gravity.RIGHT) == Gravity.RIGHT) {
				SdkUtils.logDebug("paint.getTextAlign right");
				canvas.drawText(str, textX + width
						- outlinePaint.measureText(str), getBaseline(), outlinePaint);
			} else {
				SdkUtils.logDebug("paint.getTextAlign center " + str);
				// Centers within the padded width. With a view width of 200, padding of 10 on each
				// side and text measuring 100, width is 180 and x is 10 + (180 - 100) / 2 = 50.
				canvas.drawText(str, textX
						+ (width - outlinePaint.measureText(str)) / 2,
						getBaseline(), outlinePaint);
			}
		}
		super.onDraw(canvas);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right,
							int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		outlineView.layout(left, top, right, bottom);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (strokeWidth > 0.0f) {
			final TextView outlineTextView = this.outlineView;
			CharSequence outlineText = outlineTextView.getText();

			// Only when the text has changed does it copy the text to outlineView, re-apply the
			// font to both views and request a redraw, so unchanged text costs just the measure.
			if (outlineText == null || !outlineText.equals(getText())) {
				outlineTextView.setText(getText());
				outlineTextView.setTypeface(typeface, textStyle);
				setTypeface(typeface, textStyle);
				postInvalidate();
			}
			outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		outlineView.setLayoutParams(params);
	}

	@Override
	public final void setTypeface(Typeface tf, int style) {
		// Keeps the current typeface when no asset path exists for textStyle, so a view without
		// font attributes keeps the typeface it already has. A font file is read from assets on
		// each call that finds a path.
		Typeface f = null;
		if (textStyle == Typeface.BOLD) {
			if (boldFontPath != null) {
				f = Typeface.createFromAsset(getContext().getAssets(),
						boldFontPath);
			}
		} else if (textStyle == Typeface.ITALIC) {
			if (italicFontPath != null) {
				f = Typeface.createFromAsset(getContext().getAssets(),
						italicFontPath);
			}
		} else {
			if (normalFontPath != null) {
				f = Typeface.createFromAsset(getContext().getAssets(),
						normalFontPath);
			}
		}
		if (f != null) {
			typeface = f;
		}
		super.setTypeface(typeface, style);
	}

}
