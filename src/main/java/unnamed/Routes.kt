/* Routes of the app's navigation that only their serializers' kinds name (PermissionItemFactory, SystemServiceFactory, DefaultValueFactory). */
package unnamed

object NotificationTextRouteSerializer : Route

object AppListRouteProvider : Route

object SetupRouteProvider : Route

object HelpCenterRoute : Route

object InterfaceSettingsRoute : Route
