package l;

/** Stand-in for appcompat's menu presenter callback: c on a submenu's opening, b on a menu's closing. */
public interface a0_2 {
    boolean c(o_2 subMenu);

    void b(o_2 menu, boolean allMenusAreClosing);
}
