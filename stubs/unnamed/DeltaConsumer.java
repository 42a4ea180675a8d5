/* Stand-in for Compose's scroll delta consumer: takes a delta and gives back how much it used. */
package unnamed;

public interface DeltaConsumer {
    float consume(float delta);
}
