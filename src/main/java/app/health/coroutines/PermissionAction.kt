package app.health.coroutines

/** The tools page's permission and open actions; [ToolClickHandler] names them by this name. */
internal typealias PermissionAction = ToolPermissionAction
