/* The state of the app's update check; UpdateChecker keeps one. Nothing of it is read yet. */
package unnamed

class UpdateCheckState
