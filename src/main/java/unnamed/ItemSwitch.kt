/* The switch the user sets on one global group of a subscription: on, off, or following the subscription. */
package unnamed

enum class ItemSwitch {
    Enabled,
    Disabled,
    FollowSubscription,
    ;

    /** The enable value a config row stores for the switch: true, false, or none (null) when it follows. */
    val enabledValue: Boolean?
        get() = when (this) {
            Enabled -> true
            Disabled -> false
            FollowSubscription -> null
        }
}
