/* Stand-in: Compose's feedback action that plays a sound effect. */
package unnamed;

public interface SoundAction {
    void playSound();
}
