package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A name/label pair with a list of items, plus a process-wide registry set.
 * Each accessor returns null when ErrorGuard suppresses the call or the call throws.
 */
public final class ItemGroup {

    /**
     * Raw, process-wide set; copy-on-write lets readers iterate while others add, at the cost of a
     * full copy per write.
     */
    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

    public final String name;
    public final String label;
    public final List   items;

    public ItemGroup(String gName, String gLabel, List gItems) {
        this.name  = gName;
        this.label = gLabel;
        this.items = gItems;
    }

    /** Returns the shared registry itself, not a copy. */
    public static final CopyOnWriteArraySet getRegistry() {
        // A suppressed class gets null, never the registry, so callers must handle null.
        if (obfuscation.ErrorGuard.isSuppressed(ItemGroup.class)) return null;
        try {
            return registry;
        } catch (Throwable t) {
            obfuscation.ErrorGuard.logError(ItemGroup.class, t);
        }
        return null;
    }

    /** Returns a copy of the items. */
    public final ArrayList getItems() {
        if (obfuscation.ErrorGuard.isSuppressed(this)) return null;
        try {
            // The copy keeps callers from changing items; a null items list throws here, is
            // logged, and yields null.
            return new ArrayList(items);
        } catch (Throwable t) {
            obfuscation.ErrorGuard.logError(this, t);
        }
        return null;
    }

    public final String getName() {
        if (obfuscation.ErrorGuard.isSuppressed(this)) return null;
        try {
            return name;
        } catch (Throwable t) {
            obfuscation.ErrorGuard.logError(this, t);
        }
        return null;
    }
}
