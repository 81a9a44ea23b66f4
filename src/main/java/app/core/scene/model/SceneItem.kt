package app.core.scene.model

/** A menu entry that stands for the scene [id]. */
class SceneItem(val id: Int)
