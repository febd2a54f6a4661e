package v3;

/** Stand-in for a provider interface: get gives the held value. */
public interface b_2 {
    Object get();
}
