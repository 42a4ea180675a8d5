/* The switch the user sets on one global group of a subscription: on, off, or following the subscription. */
package unnamed

enum class ItemSwitch {
    Enabled,
    Disabled,
    FollowSubscription,
}
