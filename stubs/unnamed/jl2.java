/* Stand-in for the holder of a Compose values store's owner (a). */
package unnamed;

public final class jl2 {
    public final jl2Owner a = new jl2Owner();
}
