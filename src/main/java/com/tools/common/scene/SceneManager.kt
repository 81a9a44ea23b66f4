package com.tools.common.scene

typealias SceneManager = app.core.scene.entry.manager.SceneManager
