package l;

/** Stand-in for appcompat's menu: it can be closed. */
public class o_2 {
    public boolean closed;

    public void c(boolean allMenusAreClosing) {
        closed = true;
    }
}
