/*
 * Starts a ToastTask coroutine on the application scope using the main dispatcher.
 */
package unnamed;

public final class CoroutineLauncher {
    public static final CoroutineLauncher INSTANCE = new CoroutineLauncher();

    public static void launchSequenceJob(CoroutineLauncher $this, CharSequence attributionTag, boolean receiverTag, String text, int mask) {
        // Default-argument rule: when bit 0x02 of mask is set, receiverTag is ignored and false is
        // used.
        boolean flag = (mask & 0x02) != 0 ? false : receiverTag;
        CoroutineUtil.launch(AppHolder.getScope(), MainDispatchers.context, null, new ToastTask(String.valueOf(attributionTag), flag, text, null), 2);
    }
}
