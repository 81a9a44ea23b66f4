package app.suite.scene.core

typealias SceneManager = app.core.scene.entry.manager.SceneManager
typealias SecurityScene = app.core.scene.entry.SecurityScene
