/* A read run on demand (g), as the traced active-window read (DispatchTask2 kind 1) takes it. */
package unnamed;

public interface ValueTask extends sf1 {
}
