/*
 * Builds a lazily created, process-wide quiz catalogue. getInstance registers a fixed, ordered
 * list of QuizCategory objects, opens the asset "gk", decrypts it with decryptStream and parses
 * the resulting JSON object into QuizEntry lists keyed by each top-level key. Categories and entry
 * lists are linked only by string equality between QuizCategory.name and those keys, so a category
 * with no matching key simply has no entries. findCategory looks up categories by name afterwards.
 * BillingApplication.appContext must be set before the first getInstance call, because both
 * category construction and asset loading read it.
 */
package app.quiz;

import app.billing.BillingApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tasks.SdkUtils;

public final class QuizRepository {
    
    /**
     * Fixed list of 22 names; every one of them is also registered by getInstance, which adds
     * eight more of its own.
     */
    public static final String[] CATEGORY_NAMES = new String[] {
            "Body Facts","Environmental Science","Animals","World at a Glance","Important International Lines",
            "Computer Technology","First in the World","Physics","United Nations","World Famous Fathers",
            "Nobel Prize","Biology","Chemistry","Books and Authors","MS Word",
            "Military Award","Largest, Longest, Biggest","Religion and Culture","Sports","World War",
            "Units and Measurements","Animals and Birds"
    };

    /**
     * Stays null until getInstance has fully built the repository, and is assigned even when
     * loading entries failed.
     */
    public static QuizRepository instance;
    
    public ArrayList<QuizCategory> categories;
    /**
     * Maps each top-level JSON key to its parsed entries; a lookup for a name absent from the data
     * returns null, not an empty list.
     */
    public HashMap<String, List<QuizEntry>> entriesByCategory;

    // Reads the whole stream and AES-decrypts it into a UTF-8 string; null on failure.
    public static String decryptStream(InputStream inputStream) {
        // Reads in 1024-byte chunks until read returns a negative count, so the whole stream is
        // buffered before decryption; the caller still owns and closes inputStream.
        byte[] buffer = new byte[1024];
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            while (true) {
                int len = inputStream.read(buffer);
                if (len < 0)
                    break;
                baos.write(buffer, 0, len);
            }
            String key = "!9qfx3q512|21as2";

            // The key bytes come from the string in the platform default charset, and AES accepts
            // only 16-, 24- or 32-byte keys, so a different string can make init fail.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");

            // The bare transformation "AES" leaves mode and padding to the provider default, so
            // the asset must be encrypted with the same defaults or doFinal fails.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // doFinal needs the whole ciphertext at once, which is why the stream is buffered
            // fully first.
            byte[] decryptedBytes = cipher.doFinal(baos.toByteArray());

            baos.close();
            return new String(decryptedBytes, "utf-8");
        } catch (Exception e) {
            // Any read, key, padding or charset failure lands here, is logged and yields null.
            SdkUtils.logDebug("decrypt config failed: " + e.getMessage());
            return null;
        }
    }

    public static QuizRepository getInstance() {
        // Everything below runs only on the first call; later calls return the cached instance
        // untouched.
        if (instance == null) {
            QuizRepository repository = new QuizRepository();
            repository.categories = new ArrayList<QuizCategory>();
            repository.entriesByCategory = new HashMap<>();
            repository.categories.add(new QuizCategory("Currencies", 3));
            // get(size() - 1) fetches the category just added, so these column-name assignments
            // must stay directly after their add call.
            QuizCategory currencies = repository.categories.get(repository.categories.size() - 1);
            currencies.firstColumnName = "Country";
            currencies.secondColumnName = "Currency";
            currencies.thirdColumnName = "ISO-4217";
            repository.categories.add(new QuizCategory("Animals", 1));
            repository.categories.add(new QuizCategory("Largest, Longest, Biggest", 1));
            // Four categories are flagged this way: Largest, Longest, Biggest; Body Facts; Animals
            // and Birds; and World at a Glance.
            repository.categories.get(repository.categories.size() - 1).highlighted = true;
            repository.categories.add(new QuizCategory("Computer Technology", 1));
            repository.categories.add(new QuizCategory("Body Facts", 0));
            repository.categories.get(repository.categories.size() - 1).highlighted = true;
            repository.categories.add(new QuizCategory("First in the World", 1));
            repository.categories.add(new QuizCategory("Environmental Science", 1));
            repository.categories.add(new QuizCategory("Animals and Birds", 1));
            repository.categories.get(repository.categories.size() - 1).highlighted = true;
            repository.categories.add(new QuizCategory("Physics", 1));
            repository.categories.add(new QuizCategory("United Nations", 1));
            repository.categories.add(new QuizCategory("Biology", 1));
            repository.categories.add(new QuizCategory("Chemistry", 1));
            repository.categories.add(new QuizCategory("Abbreviations", 1));
            repository.categories.add(new QuizCategory("Nobel Prize", 1));
            repository.categories.add(new QuizCategory("World at a Glance", 1));
            repository.categories.get(repository.categories.size() - 1).highlighted = true;
            repository.categories.add(new QuizCategory("Countries and Languages", 1));
            repository.categories.add(new QuizCategory("Important International Lines", 1));
            repository.categories.add(new QuizCategory("War History", 2));
            repository.categories.add(new QuizCategory("World Famous Fathers", 2));
            repository.categories.add(new QuizCategory("Countries and Their Capitals", 3));
            QuizCategory cat_capitals = repository.categories.get(repository.categories.size() - 1);
            cat_capitals.firstColumnName = "Country";
            cat_capitals.secondColumnName = "Capital";
            cat_capitals.thirdColumnName = "Independence Day";
            repository.categories.add(new QuizCategory("Common Abbreviations", 2));
            repository.categories.add(new QuizCategory("Dialing Codes", 3));
            QuizCategory dialCodes = repository.categories.get(repository.categories.size() - 1);

            dialCodes.firstColumnName = "Country";
            dialCodes.secondColumnName = "International Dialing Prefix IDD";
            dialCodes.thirdColumnName = "Country Calling Code";
            repository.categories.add(new QuizCategory("Inventors and Inventions", 4));
            QuizCategory inventions = repository.categories.get(repository.categories.size() - 1);
            inventions.firstColumnName = "Inventor";
            inventions.secondColumnName = "Invention";
            inventions.thirdColumnName = "Year";
            inventions.fourthColumnName = "Country";
            repository.categories.add(new QuizCategory("Books and Authors", 1));
            repository.categories.add(new QuizCategory("MS Word", 1));
            repository.categories.add(new QuizCategory("Military Award", 1));
            repository.categories.add(new QuizCategory("Religion and Culture", 1));
            repository.categories.add(new QuizCategory("Sports", 1));
            repository.categories.add(new QuizCategory("World War", 1));
            repository.categories.add(new QuizCategory("Units and Measurements", 1));
            try {
                InputStream inputStream =
                        BillingApplication.appContext.getAssets().open("gk");
                String content = decryptStream(inputStream);
                // If decryptStream returned null, constructing the JSONObject throws and the catch
                // below skips all entry loading.
                JSONObject inputJson = new JSONObject(content);
                inputStream.close();
                Iterator<String> keysIterator = inputJson.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    // Each top-level value must be a JSON array; getJSONArray throws otherwise,
                    // which ends the load at that key while the keys already stored remain.
                    JSONArray jsonArr = inputJson.getJSONArray(key);
                    ArrayList qList = new ArrayList();
                    for(int i = 0; i<jsonArr.length(); i++) {
                        // optJSONObject yields null for a non-object element, and the following
                        // optString call then throws, which abandons this key and all later ones.
                        JSONObject item = jsonArr.optJSONObject(i);
                        QuizEntry entry = new QuizEntry();
                        // Missing fields default to empty strings; for example
                        // {"Physics":[{"q":X,"a":Y}]} gives one entry with question X, answer Y,
                        // both details "" and category "Physics".
                        entry.question = item.optString("q", "");
                        entry.answer = item.optString("a", "");
                        entry.detailOne = item.optString("c3", "");
                        entry.detailTwo = item.optString("c4", "");
                        entry.category = key;
                    qList.add(entry);
                    }
                    repository.entriesByCategory.put(key, qList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logs each registered category's entry count, using 0 when no JSON key equals its
            // name exactly, since the lookup is case- and space-sensitive.
            for(QuizCategory c : repository.categories) {
               List list = repository.entriesByCategory.get(c.name);
               int count = (list != null) ? list.size() : 0;
               SdkUtils.logDebugTagged("joke count:", c.name +":" + count);
            }
            instance = repository;
        }
        return instance;
    }

    /**
     * Linear, case-sensitive search in registration order that returns the first exact name match,
     * or null when none matches or str is null. It needs categories to be populated, so call it on
     * the object returned by getInstance.
     */
    public final QuizCategory findCategory(String str) {
        Iterator<QuizCategory> it = this.categories.iterator();
        while (it.hasNext()) {
            QuizCategory category = it.next();
            if (category.name.equals(str)) {
                return category;
            }
        }
        return null;
    }
}
