package l;

/** Stand-in for appcompat's submenu; k gives the menu it opens from. */
public final class h0_2 extends o_2 {
    private final o_2 parent;

    public h0_2(o_2 parent) {
        this.parent = parent;
    }

    public o_2 k() {
        return parent;
    }
}
