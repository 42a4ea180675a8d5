/* Stand-in for the key a cache store holds an entry under. */
package unnamed;

public final class KeyHolder {

}
