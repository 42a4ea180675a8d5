/* Stand-in for a Compose focus node under its shortened name: A0 asks it to take the focus in a direction, C0 clears it. */
package unnamed;

public interface jd1 {
    boolean A0(int direction);

    void C0();
}
