/* A suspend lambda of one argument (its continuation), as the first commit's frames implement it. */
package unnamed;

public interface Target {
    Object invoke(Object continuation);
}
