package lib.app.data.model

/** A home-screen entry: its [title], and the [route] it opens with [type] as the route's "type". */
class JumpItem(val title: String, val route: String, val type: Int)
