/* Stand-in for the owner of a Compose values store (m). */
package unnamed;

public final class jl2Owner {
    public Object m;
}
