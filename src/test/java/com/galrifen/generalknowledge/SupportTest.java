/*
 * Checks three helpers under Robolectric. The asset-font text view picks a font file by text style
 * and draws a stroked outline centred in its width. The config store reads an AES-encrypted JSON
 * file from the app's files directory and answers nested integer lookups with fallbacks. The
 * reflection helpers find declared or public methods and load classes by name, giving null where
 * nothing matches.
 */
package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.billing.ConfigStore;
import app.tasks.SdkUtils;

import com.ht.commons.ui.CustomFontTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

/** The outlined asset-font view, the remote config and the reflection helpers. */
public class SupportTest extends AppTest {

    /**
     * Builds the view from attributes alone: one font path per style, a red stroke of the given
     * width, the given text style and horizontal centring. Bold and italic share one file here, so
     * the checks can only tell normal apart from the other two.
     */
    private static CustomFontTextView fontView(String textStyle, String strokeWidth) {
        return new CustomFontTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.boldFontPath, "fonts/InknutAntiqua-Bold.ttf")
                .addAttribute(R.attr.italicFontPath, "fonts/InknutAntiqua-Bold.ttf")
                .addAttribute(R.attr.normalFontPath, "fonts/OpenSans-Semibold.ttf")
                .addAttribute(R.attr.strokeColor, "#ff0000")
                .addAttribute(R.attr.strokeWidth, strokeWidth)
                .addAttribute(android.R.attr.textStyle, textStyle)
                .addAttribute(android.R.attr.gravity, "center_horizontal")
                .build(), 0);
    }

    /**
     * Robolectric's typeface shadow keeps the asset path the font was loaded from as its family
     * name, so this returns the file the view chose.
     */
    private static String font(CustomFontTextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void customFontViewPicksItsStylesFontAndOutlinesTheText() {
        assertEquals("fonts/OpenSans-Semibold.ttf", font(fontView("normal", "0px")));
        assertEquals("fonts/InknutAntiqua-Bold.ttf", font(fontView("italic", "0px")));

        CustomFontTextView view = fontView("bold", "3px");
        assertEquals("fonts/InknutAntiqua-Bold.ttf", font(view));
        view.setText("Quiz");
        // Fixed 200 by 60 bounds give the text a known width to be centred in before drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 60);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        // Event 0 is the first text drawn, so these checks require the view to draw the stroked
        // outline before any fill.
        ShadowCanvas.TextHistoryEvent outline = ((ShadowCanvas) shadowOf(canvas)).getDrawnTextEvent(0);
        assertEquals("Quiz", outline.text);
        assertEquals(Paint.Style.STROKE, outline.paint.getStyle());
        assertEquals(Color.RED, outline.paint.getColor());
        assertEquals(3f, outline.paint.getStrokeWidth(), 0f);
        // The outline is centred: if "Quiz" measured 40 px, x would be (200 - 40) / 2 = 80.
        assertEquals((200 - outline.paint.measureText("Quiz")) / 2, outline.x, 0.01f);
    }

    @Test
    public void configReadsAnEncryptedFileWithDefaultsForWhatIsMissing() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ConfigStore store = ConfigStore.getInstance();
        // The cache file sits in the app's files directory under the store's configName.
        assertEquals(new File(application.getFilesDir(), store.configName).getPath(), store.cachePath);

        Cipher cipher = Cipher.getInstance("AES");
        // The file is written AES-encrypted with this key, and readConfigMap reads it back, as the
        // lookups below show.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES"));
        try (FileOutputStream out = new FileOutputStream(store.cachePath)) {
            out.write(cipher.doFinal("{\"Data\":{\"DailyFactInterval\":5,\"BannerShowDelay\":\"soon\"}}".getBytes("utf-8")));
        }
        store.config = ConfigStore.readConfigMap(store.cachePath);
        // Each lookup walks the key path level by level, from Data down to DailyFactInterval.
        assertEquals(5, store.readInt(new String[]{"Data", "DailyFactInterval"}, 420));
        // A key that is absent gives the fallback passed in.
        assertEquals(420, store.readInt(new String[]{"Data", "Missing"}, 420));
        // A non-numeric string gives 0, which is also the fallback passed here.
        assertEquals(0, store.readInt(new String[]{"Data", "BannerShowDelay"}, 0));

        // The same JSON written unencrypted makes readConfigMap return null.
        try (FileOutputStream out = new FileOutputStream(store.cachePath)) {
            out.write("{\"Data\":{\"DailyFactInterval\":5}}".getBytes("utf-8"));
        }
        store.config = ConfigStore.readConfigMap(store.cachePath);
        assertNull(store.config);
        // With no config loaded, every lookup returns its fallback, even for a key the plain file
        // does hold.
        assertEquals(420, store.readInt(new String[]{"Data", "DailyFactInterval"}, 420));
    }

    /**
     * Declares a public method that Sample only inherits.
     */
    public static class Base {
        public String inherited() {
            return "inherited";
        }
    }

    /**
     * Declares a private method of its own.
     */
    public static class Sample extends Base {
        private String secret() {
            return "secret";
        }
    }

    @Test
    public void reflectionHelpersFindMethodsAndClasses() {
        // The declared-method lookup sees private methods of the class itself, while the public
        // lookup does not.
        assertNotNull(SdkUtils.getDeclaredMethodSafe(Sample.class, "secret"));
        assertNull(SdkUtils.getMethodSafe(Sample.class, "secret"));
        // The declared-method lookup does not reach inherited methods, and it gives null rather
        // than throwing.
        assertNull(SdkUtils.getDeclaredMethodSafe(Sample.class, "inherited"));
        Method inherited = SdkUtils.getMethodSafe(Sample.class, "inherited");
        // The method is invoked on the Sample passed, and its result comes back.
        assertEquals("inherited", SdkUtils.invokeMethodSafe(Sample.class, inherited, new Sample()));
        assertEquals(MainActivity.class, SdkUtils.loadClass(MainActivity.class.getName()));
        // An unknown class name gives null instead of an exception.
        assertNull(SdkUtils.loadClass("no.such.Type"));
    }
}
